/*
 * TODO
 */
package unnamed;

public class TopBarContent {
    public final byte kind;

    public TopBarContent(byte kind) {
        this.kind = kind;
    }
}
