/*
 * Runs one of two short jobs chosen by kind. Each goes through create, which copies the fields
 * into a new instance bound to the given continuation before invokeSuspend runs. Kind 0 restyles
 * the activity's system bars, but only while the activity is neither finishing nor destroyed. Kind
 * 1 takes the selected text from a TextSelectionManager unless the selection is collapsed or the
 * text is masked. It can optionally collapse the selection, then puts the text on the manager's
 * clipboard, and stateFlag doubles as its started marker.
 */
package unnamed

import android.app.Activity
import android.view.Window
import com.raldevex.arrctrl.MainActivity

// Kind 0 applies window styling to a live activity;
// kind 1 copies (and optionally cuts) the selected text to the clipboard.
class ActivityWindowCoroutine : CoroutineLambda, FunctionOfTwo {
    /**
     * 0 selects the window job; any other value selects the clipboard job.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds a MainActivity for kind 0 or a TextSelectionManager for kind 1.
     */
    @JvmField
    val target: Any?

    @JvmField
    var stateFlag: Boolean = false

    /**
     * For kind 0 this is the second styling flag. For kind 1 it decides whether the selection is
     * cut rather than only copied.
     */
    @JvmField
    val optionFlag: Boolean

    constructor(
        activity: MainActivity?,
        stateFlag: Boolean,
        optionFlag: Boolean,
        continuation: ContinuationHandle?,
    ) : super(2, continuation) {
        this.kind = 0
        this.target = activity
        this.stateFlag = stateFlag
        this.optionFlag = optionFlag
    }

    constructor(manager: TextSelectionManager?, cut: Boolean, continuation: ContinuationHandle?) : super(2, continuation) {
        this.kind = 1
        this.target = manager
        this.optionFlag = cut
    }

    /**
     * Kind 0 always returns Unit; kind 1 returns whatever invokeSuspend gives.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = first as ScopeHandle?
        val continuation = second as ContinuationHandle?
        return when (kind.toInt()) {
            0 -> {
                (create(continuation, scope) as ActivityWindowCoroutine).invokeSuspend(unit)
                unit
            }
            else -> (create(continuation, scope) as ActivityWindowCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(continuation: ContinuationHandle?, value: Any?): ContinuationHandle {
        return when (kind.toInt()) {
            0 -> ActivityWindowCoroutine(target as MainActivity?, stateFlag, optionFlag, continuation)
            else -> ActivityWindowCoroutine(target as TextSelectionManager?, optionFlag, continuation)
        }
    }

    override fun resume(result: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val activity: Activity = target as MainActivity
                // A finishing or destroyed activity is skipped, so a late call leaves its window
                // untouched.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val window: Window = activity.window
                    WindowStyler.applySystemBars(window, stateFlag, optionFlag)
                }
                unit
            }
            else -> {
                val manager = target as TextSelectionManager
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumed = stateFlag
                var copied: StyledText? = null
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Nothing is copied when the selection is collapsed or the field uses a
                    // MaskedTransformation.
                    if (!TextRanges.isCollapsed(manager.currentValue().selection) &&
                        manager.transformation !is MaskedTransformation
                    ) {
                        copied = TextValues.selectedText(manager.currentValue())
                        if (optionFlag) {
                            // Cutting collapses the selection to its start
                            val start = TextRanges.min(manager.currentValue().selection)
                            // The text is kept as it is and the selection collapses to its smaller
                            // end. A selection of 3..7, or a backward one of 7..3, becomes 3..3.
                            val updated = TextSelectionManager.createValue(
                                manager.currentValue().text,
                                RangePacking.pack(start, start),
                            )
                            // The new value is reported through onValueChange, and the selection
                            // handles are then hidden.
                            manager.onValueChange.invoke(updated)
                            manager.setHandleState(SelectionHandleState.None)
                        }
                    }
                    if (copied != null) {
                        // With no clipboard, the copied text is dropped and Unit is returned.
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val entry = CommonUtils.toClipEntry(copied)
                            // Set before setClip, so that a resumed call takes the resume branch.
                            stateFlag = true
                            (clipboard as f7).setClip(entry)
                            if (unit === suspended) {
                                unit = suspended
                            }
                        }
                    }
                }
                unit
            }
        }
    }
}
