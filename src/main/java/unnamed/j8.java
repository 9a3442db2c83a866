/*
 * The value ValueConverter's kind 25 hands an xb3 state's callback between the state and its
 * target (s). No code makes a kind 25 converter, and no callback reads it.
 */
package unnamed;

public final class j8 {
    public static final Object s = new Object();

    private j8() {
    }
}
