/*
 * Stands in for Compose animation's Animatable(Float) factory under the name AnimatedValues.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;

public final class AnimatedValues {
    private AnimatedValues() {
    }

    public static Animatable fromFloat(float initialValue) {
        return AnimatableKt.Animatable(initialValue, Spring.DefaultDisplacementThreshold);
    }
}
