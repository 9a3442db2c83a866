/*
 * Wraps Compose's AnimationState of a Float: M is the real state (value, velocity, running), Q whether it
 * was running when made. The four-argument form is the real constructor's
 * default-argument form: its mask leaves the velocity, times and running flag at their defaults.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

public final class te {
    public final AnimationState M;
    public final boolean Q;

    public te(Object converter, Object initial, ye velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
        this.M = new AnimationState(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), initial, null,
                lastFrameTimeNanos, finishedTimeNanos, running);
        this.Q = running;
    }

    public te(Object converter, Object initial, ye velocity, int mask) {
        this.M = new AnimationState(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), initial, null,
                Long.MIN_VALUE, Long.MIN_VALUE, false);
        this.Q = false;
    }

    public te(AnimationState state) {
        this.M = state;
        this.Q = state.isRunning();
    }

    @Override
    public String toString() {
        return M.toString();
    }
}
