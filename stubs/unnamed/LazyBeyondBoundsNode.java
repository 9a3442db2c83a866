/*
 * The beyond-bounds node of a lazy list (Compose's LazyLayoutBeyondBoundsModifierNode): its state, the
 * intervals it keeps laid out, whether the layout is reversed, vertical and right-to-left. Directions
 * are numbered as in Compose: 1 before, 2 after, 3 left, 4 right, 5 above, 6 below.
 */
package unnamed;

public class LazyBeyondBoundsNode extends ModifierNode {
    /** The scope of a search that cannot grow, which has no more content. */
    public static final BeyondBoundsScope EMPTY_SCOPE = new BeyondBoundsScope();

    public BeyondBoundsState state;
    public final BeyondBoundsInfo beyondBoundsInfo = new BeyondBoundsInfo();
    public boolean reverseLayout;
    public boolean vertical = true;
    public boolean rightToLeft;

    public boolean isForward(int direction) {
        switch (direction) {
            case 1:
                return false;
            case 2:
                return true;
            case 5:
                return reverseLayout;
            case 6:
                return !reverseLayout;
            case 3:
                return rightToLeft ? !reverseLayout : reverseLayout;
            case 4:
                return rightToLeft ? reverseLayout : !reverseLayout;
            default:
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
    }

    public boolean hasMoreContent(Interval interval, int direction) {
        if (interval == null) {
            return false;
        }
        if ((direction == 3 || direction == 4) == vertical) {
            return false;
        }
        return isForward(direction) ? interval.end < state.itemCount() - 1 : interval.start > 0;
    }
}
