/*
 * One range of an ef text: the item (such as an ho3 span style) that applies from start to end.
 */
package unnamed;

public final class df {
    public final int start;
    public final int end;
    public final Object item;

    public df(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }
}
