/*
 * The scroll position of a text field (Compose foundation's TextFieldScrollerPosition): the axis
 * it scrolls on and its offset. g is the class's companion, which its saver touches.
 */
package unnamed;

public final class zy3 {
    public static final Object g = new Object();
    public final ll2 orientation;
    public float offset;

    public zy3(ll2 orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
