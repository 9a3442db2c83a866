/*
 * Serves two separate suspend tasks, picked by kind. The untyped fields mean different things
 * depending on which constructor built the object. Kind 0 sets an animator's target from a
 * computed fling offset and starts the animation with step and end callbacks. Kind 1 resolves a
 * position for text on the resolver's dispatcher and maps both of its halves. It then pushes a new
 * selection to the editor only if the editor still holds that text and mapping.
 */
package unnamed

import kotlinx.coroutines.withContext
import java.lang.invoke.VarHandle

class PlaybackSyncLambda private constructor(
    val kind: Byte,
    val source: Any?,
    val started: Any?,
    val key: Any?,
    val previousPosition: Long,
    val track: Any?,
    val sync: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Kind 1 layout: source is resolver, started is previous, key is text, previousPosition is
     * position, track is editorState, and sync is mapping.
     */
    constructor(
        resolver: LayoutResolver,
        text: String,
        position: Long,
        previous: PackedPosition?,
        editorState: EditorState,
        mapping: OffsetMapping
    ) : this(1.toByte(), resolver, previous, text, position, editorState, mapping)

    /**
     * Kind 0 layout: source is null, started is calculator, key is animator, track is input, and
     * sync is tracker.
     */
    constructor(
        animator: TargetAnimator,
        calculator: OffsetCalculator,
        input: OffsetInput,
        position: Long,
        tracker: PositionTracker
    ) : this(0.toByte(), null, calculator, animator, position, input, tracker)

    override suspend fun invoke(receiver: Any?) {
        if (kind.toInt() == 0) {
            val input = track as OffsetInput
            val calculator = started as OffsetCalculator
            val animator = key as TargetAnimator
            // The first kind runs with the scope it is invoked on.
            val scope = receiver as ScopeReceiver

            // The target is set before animate, so both callbacks work against the new offset.
            animator.target = calculator.computeFlingOffset(input, previousPosition)

            val tracker = sync as PositionTracker

            val stepCallback = StepCallback(5.toByte()).apply {
                first = calculator
                second = tracker
                third = scope
            }
            VarHandle.storeStoreFence()
            val endCallback = EndCallback(6.toByte()).apply {
                first = calculator
                second = animator
                third = input
            }
            VarHandle.storeStoreFence()
            animator.animate(stepCallback, endCallback)

        } else {
            val mapping = sync as OffsetMapping
            val text = key as String

            val editorState = track as EditorState
            val resolver = source as LayoutResolver


            val position = previousPosition
            // Empty text or an empty packed position leaves nothing to resolve, and the editor is
            // left alone.
            if (text.length == 0) return
            if (PackedPosition.isEmpty(position)) return
            val resolveBlock = ResolveBlock(
                position,
                null,
                resolver,
                text
            )
            // If resolution gives null, the task ends without a change.
            val resolved = withContext(
                resolver.dispatcher,
                ContextBlock(resolver, resolveBlock, null, 5.toByte())
            ) as PackedPosition? ?: return
            // For example, packed 0x0000000300000007 splits into 3 (high half) and 7 (low half).
            // Each half goes through mapping.map on its own.
            val packed = resolved.value
            // Map both halves of the packed value, then pack them again.
            val targetPosition =
                IntPair.pack(mapping.map((packed shr 32).toInt()), mapping.map((packed and 0xFFFFFFFFL).toInt()))
            // The update applies only when the position moved and the editor's text and mapping
            // object still match. Otherwise the resolved result belongs to an older state.
            if (!PackedPosition.equalsTo(targetPosition, this.started as PackedPosition?) &&
                (editorState.snapshot().content.text == text) && mapping === editorState.mapping
            ) {
                editorState.listener.onChanged(EditorState.withSelection(editorState.snapshot().content, targetPosition))
                editorState.lastSelection = PackedPosition.box(targetPosition)
            }
        }
    }
}
