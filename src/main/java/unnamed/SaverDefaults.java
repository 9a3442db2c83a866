/*
 * Holds the selection magnifier's animation constants: the unspecified vector built from two NaNs, the
 * converter of offsets to vectors and back (ByteFunction kinds 6 and 7), and the spring whose
 * visibility threshold is the offset packed in SEED (0.01, 0.01).
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

public abstract class SaverDefaults {
    public static final AnimationVector2D UNSPECIFIED_OFFSET = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final TwoWayConverter SAVER = VectorConvertersKt.TwoWayConverter(new ByteFunction((byte) 6), new ByteFunction((byte) 7));
    public static final long SEED = 4333543705419175690L;
    public static final SpringSpec GENERATOR = new SpringSpec(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, MathUtils.packed(SEED));
}
