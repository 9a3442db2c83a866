/*
 * Stands in for Kotlin's IntRange as the lazy list uses it: the first and last index of the range
 * of items near the scroll position.
 */
package unnamed;

public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
