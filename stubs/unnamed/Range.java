/*
 * Packs a text range (Compose's TextRange): the start in the high 32 bits, the end in the low 32.
 * motionSpec gives the spring of a material3 motion token (the standard scheme's damping and
 * stiffness).
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;

public final class Range {
    private Range() {
    }

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static FiniteSpec motionSpec(MotionToken token, Composer composer) {
        switch (token) {
            case FastSpatial:
                return new FiniteSpec(AnimationSpecKt.spring(0.9F, 1400.0F, null));
            case SlowSpatial:
                return new FiniteSpec(AnimationSpecKt.spring(0.9F, 300.0F, null));
            case DefaultEffects:
                return new FiniteSpec(AnimationSpecKt.spring(1.0F, 1600.0F, null));
            case FastEffects:
                return new FiniteSpec(AnimationSpecKt.spring(1.0F, 3800.0F, null));
            case SlowEffects:
                return new FiniteSpec(AnimationSpecKt.spring(1.0F, 800.0F, null));
            default:
                return new FiniteSpec(AnimationSpecKt.spring(0.9F, 700.0F, null));
        }
    }
}
