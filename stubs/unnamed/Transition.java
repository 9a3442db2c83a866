/*
 * A Compose Transition under the decompiled code's name: its target state as a readable value, its
 * current state as a state cell and its segment.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class Transition {
    public final androidx.compose.animation.core.Transition<Object> real;
    public final ObservableValue targetState;
    public final StateCell currentState;

    public Transition(androidx.compose.animation.core.Transition<Object> real) {
        this.real = real;
        this.targetState = real::getTargetState;
        this.currentState = new StateCell(StateFlowKt.MutableStateFlow(real.getCurrentState()));
    }

    public Segment segment() {
        return new Segment(real.getSegment());
    }
}
