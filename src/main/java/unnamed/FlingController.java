/*
 * Tracks a packed offset along one axis and starts a fling animation when a drag moves to a
 * smaller coordinate and the anchor bounds change from settled to unsettled. dragTo stores each
 * new offset and derives a packed velocity. It then calls isSettled, which evaluates
 * computeAnimatedValue through the FlingSpec, to decide whether to call launchAnimation.
 * flingPending and animating gate that launch, and computeFlingOffset chooses a target from
 * anchorList, using anchors only while a fling is pending.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.lang.invoke.VarHandle;

public final class FlingController extends ModifierNodeBase implements Draggable, DragTarget {
    /**
     * Ordinal 0 works on the low 32 bits (y) and ordinal 1 on the high 32 bits (x). Any other
     * ordinal goes to ErrorReporter.unreachable.
     */
    public Orientation orientation;
    public FlowState dragState;
    public boolean reversed;
    public CustomFlingSpec animationSpec;
    public BoundsGetter anchors;
    public AnchorSet anchorList;
    /**
     * Set by dragTo just before launchAnimation. While it is true, dragTo starts no further fling,
     * and computeFlingOffset may fall back to anchors.
     */
    public boolean flingPending;
    /**
     * Packed offset; when Sentinels.matches reports a match with -1L it counts as unset and reads
     * as zero.
     */
    public long offset;
    public boolean animating;

    // Offsets are packed: x in the high 32 bits, y in the low 32 bits
    public static boolean isSettled(FlingController controller, Bounds bounds, long size, long delta, int defaults) {
        // Bit 1 of defaults replaces size with the current offset, and bit 2 replaces delta with
        // 0L. For example, defaults 2 with size s evaluates computeAnimatedValue(bounds, s, 0).
        long result = controller.computeAnimatedValue(bounds, (defaults & 1) != 0 ? controller.getOffsetOrZero() : size,
                (defaults & 2) != 0 ? 0L : delta);
        // Both halves must lie within 0.5 of zero. The half computeAnimatedValue does not fill is
        // always zero, so in effect only the axis component is tested.
        return Math.abs(Float.intBitsToFloat((int) (result >> 32))) <= 0.5F
                && Math.abs(Float.intBitsToFloat((int) (result & 0xFFFFFFFFL))) <= 0.5F;
    }

    /**
     * Always false, whatever the offset or animation state.
     */
    @Override
    public final boolean isDraggable() {
        return false;
    }

    /**
     * Picks the anchor bounds to fling toward and returns spec.compute for that target along the
     * current axis, or 0 when no target exists.
     */
    public final float computeFlingOffset(FlingSpec spec, long origin) {
        long offset = this.offset;
        ObjectList entries = anchorList.items;
        int i = entries.size - 1;
        Object[] content = entries.content;
        int length = content.length;
        Bounds fallback = null;
        Bounds target;
        // When the recorded size exceeds the backing array, the scan is skipped and target stays
        // null.
        if (i < length) {
            target = null;
            // Scans from the last entry backward, skipping entries whose holder is empty. Each
            // entry at or before the current offset replaces target, and the first entry past it
            // ends the scan. For example, with [A, B, C] where only A is past, target ends as B;
            // if C itself is past, C is chosen.
            for (; i >= 0; i--) {
                Bounds candidate = (Bounds) ((AnchorEntry) content[i]).holder.get();
                if (candidate != null) {
                    long anchorPosition = candidate.packedAnchor();
                    long currentSize = OffsetMath.normalize(getOffsetOrZero());
                    int ordinal = orientation.ordinal();
                    int compare;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter.unreachable();
                            return 0.0F;
                        }
                        compare = Float.compare(Float.intBitsToFloat((int) (anchorPosition >> 32)),
                                Float.intBitsToFloat((int) (currentSize >> 32)));
                    } else {
                        compare = Float.compare(Float.intBitsToFloat((int) (anchorPosition & 0xFFFFFFFFL)),
                                Float.intBitsToFloat((int) (currentSize & 0xFFFFFFFFL)));
                    }
                    if (compare > 0) {
                        if (target == null) {
                            target = candidate;
                        }
                        break;
                    }
                    target = candidate;
                }
            }
        } else {
            target = null;
        }
        // The anchors fallback is used only while flingPending is true; otherwise, or when it
        // yields null, the result is 0.
        if (target == null) {
            if (flingPending) {
                fallback = (Bounds) anchors.get();
            }
            if (fallback == null) {
                return 0.0F;
            }
            target = fallback;
        }
        long normalizedDistance = OffsetMath.normalize(offset);
        int ordinal = orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                float startOffset = target.startX;
                // origin is read as packed integer halves, while the offset half is read as float
                // bits.
                return spec.compute(startOffset - (int) (origin >> 32), target.endX - startOffset,
                        Float.intBitsToFloat((int) (normalizedDistance >> 32)));
            }
            ErrorReporter.unreachable();
            return 0.0F;
        }
        float startOffset = target.startY;
        return spec.compute(startOffset - (int) (origin & 0xFFFFFFFFL), target.endY - startOffset,
                Float.intBitsToFloat((int) (normalizedDistance & 0xFFFFFFFFL)));
    }

    /**
     * Callers see zero instead of the sentinel, so arithmetic on the result never uses the unset
     * marker.
     */
    public final long getOffsetOrZero() {
        long offset = this.offset;
        return Sentinels.matches(offset, -1L) ? 0L : offset;
    }

    public final void launchAnimation(long velocity) {
        FlingSpec spec = this.animationSpec == null ? (FlingSpec) LocalReads.currentValueOf(this, FlingDefaults.DefaultSpec) : this.animationSpec;
        // A fling already running only triggers a warning; a second animation is still launched.
        if (animating) {
            Diagnostics.warn("launchAnimation called when previous animation was running");
        }
        FlingSpec flingSpec = this.animationSpec == null ? (FlingSpec) LocalReads.currentValueOf(this, FlingDefaults.DefaultSpec) : this.animationSpec;
        androidx.compose.animation.core.AnimationSpec defaultAnimation = AnimationDefaults.spec;
        // Fresh run state is created for every launch, so concurrent flings do not share frame
        // timing.
        AnimationRunState runState = new AnimationRunState();
        runState.vectorSpec = defaultAnimation.vectorize(VectorConverters.FLOAT);
        runState.lastFrameTime = Long.MIN_VALUE;
        runState.state = AnimationRunState.INITIAL_STATE;
        // Orders the runState stores before it is published to the launched coroutine.
        VarHandle.storeStoreFence();
        // UNDISPATCHED starts the fling on the calling thread until its first suspension.
        TorrentUiUtils.launch$default(getCoroutineScope(), null, StartMode.UNDISPATCHED,
                new FlingAnimationTask(this, runState, spec, velocity, null), 1);
    }

    /**
     * Returns the spec's value packed into the axis half: high 32 bits for ordinal 1 and low 32
     * bits for ordinal 0, with the other half zero. For example, 3.0f on ordinal 1 becomes
     * floatToRawIntBits(3.0f) << 32.
     */
    public final long computeAnimatedValue(Bounds bounds, long size, long delta) {
        long normalizedSize = OffsetMath.normalize(size);
        int ordinal = orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FlingSpec spec = this.animationSpec == null ? (FlingSpec) LocalReads.currentValueOf(this, FlingDefaults.DefaultSpec) : this.animationSpec;
                float start = bounds.startX;
                return (long) Float.floatToRawIntBits(spec.compute(start - (int) (delta >> 32), bounds.endX - start,
                        Float.intBitsToFloat((int) (normalizedSize >> 32)))) << 32;
            }
            ErrorReporter.unreachable();
            return 0L;
        }
        FlingSpec spec = this.animationSpec == null ? (FlingSpec) LocalReads.currentValueOf(this, FlingDefaults.DefaultSpec) : this.animationSpec;
        float start = bounds.startY;
        return Float.floatToRawIntBits(spec.compute(start - (int) (delta & 0xFFFFFFFFL), bounds.endY - start,
                Float.intBitsToFloat((int) (normalizedSize & 0xFFFFFFFFL)))) & 0xFFFFFFFFL;
    }

    /**
     * The previous offset is read before the new one is stored, because the comparison and the
     * velocity both need the old value.
     */
    @Override
    public final void dragTo(long size) {
        long current = getOffsetOrZero();
        this.offset = size;
        int ordinal = orientation.ordinal();
        int step;
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter.unreachable();
                return;
            }
            step = FloatArrays.compare((int) (size >> 32), (int) (current >> 32));
        } else {
            step = FloatArrays.compare((int) (size & 0xFFFFFFFFL), (int) (current & 0xFFFFFFFFL));
        }
        // Only a move to a smaller axis coordinate can start a fling; equal or larger moves just
        // update offset.
        if (step < 0) {
            // velocity packs the old component minus the new one into the axis half. When reversed
            // is set, velocity is 0L.
            long velocity = !reversed
                    ? orientation == Orientation.Vertical
                            ? (int) (current & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL) & 0xFFFFFFFFL
                            : (long) ((int) (current >> 32) - (int) (size >> 32)) << 32
                    : 0L;
            Bounds currentBounds = (Bounds) anchors.get();
            // A fling starts only when bounds exist, nothing is running or pending, the old offset
            // is settled with zero delta, and the current offset with this velocity is not
            // settled.
            if (currentBounds != null
                    && !animating
                    && !flingPending
                    && isSettled(this, currentBounds, current, 0L, 2)
                    && !isSettled(this, currentBounds, 0L, velocity, 1)) {
                // flingPending is set before launching, so any drags during the undispatched start
                // cannot launch a second fling.
                flingPending = true;
                launchAnimation(velocity);
            }
        }
    }
}
