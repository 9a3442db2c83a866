/*
 * Compose's tween spec (AnimationSpecKt.tween) with the standard FastOutSlowIn easing and no delay.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

public final class Tweens {
    private Tweens() {
    }

    public static FiniteSpec tween(int durationMillis) {
        return new FiniteSpec(AnimationSpecKt.tween(durationMillis, 0, EasingKt.getFastOutSlowInEasing()));
    }
}
