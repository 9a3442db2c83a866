/*
 * Stands in for Compose animation's Animatable (final in Kotlin, so wrapped): animatable is the
 * real one. The converter is used when it is a real TwoWayConverter; the app's float converter
 * gives Compose's own Float.VectorConverter. The trailing int is the real constructor's
 * default-argument mask. check is RangeFetchCoroutine's bounds check of a requested range against a count.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

public final class RangeCoordinator {
    public final Animatable animatable;

    public RangeCoordinator(Object initialValue, Object converter, Object visibilityThreshold, int defaults) {
        TwoWayConverter real = converter instanceof TwoWayConverter
                ? (TwoWayConverter) converter
                : VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        // Mask bit 4 leaves visibilityThreshold at its default (null); the code passes no label, so
        // it is always the default "Animatable".
        this.animatable = new Animatable(initialValue, real, (defaults & 4) != 0 ? null : visibilityThreshold, "Animatable");
    }

    public void check(int count, kotlin.ranges.IntRange range) {
        if (range.getFirst() < 0 || range.getLast() >= count) {
            throw new IndexOutOfBoundsException("range " + range + " outside 0 until " + count);
        }
    }
}
