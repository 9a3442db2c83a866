/*
 * The segment a transition is in (Compose's Transition.Segment): its initial and target state.
 */
package unnamed;

public final class Segment {
    private final androidx.compose.animation.core.Transition.Segment<?> real;

    public Segment(androidx.compose.animation.core.Transition.Segment<?> real) {
        this.real = real;
    }

    public Object initialState() {
        return real.getInitialState();
    }

    public Object targetState() {
        return real.getTargetState();
    }
}
