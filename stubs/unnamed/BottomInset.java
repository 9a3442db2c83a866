/*
 * The height of the app's bottom bar in dp, which lists pad their end by.
 */
package unnamed;

public final class BottomInset {
    public final float bottom;

    public BottomInset(float bottom) {
        this.bottom = bottom;
    }
}
