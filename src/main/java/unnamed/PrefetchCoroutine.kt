/*
 * Prepares the owner. If the owner then has a current selection and a session, it classifies
 * non-empty, non-collapsed selected text in the session's context and finally marks the owner
 * completed. label tracks progress: 0 before prepare, 1 when prepare resumes, 2 when
 * classification resumes.
 */
package unnamed

class PrefetchCoroutine(
    val owner: CallbackRef,
    continuation: CoroutineContinuation,
) : SuspendLambdaBase(1, continuation), SuspendFunction1 {
    var label: Byte = 0

    override fun invoke(continuation: Any?): Any? {
        return PrefetchCoroutine(owner, continuation as CoroutineContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun resume(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val host = owner

        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                label = 1
                if (host.prepare(this) === suspended) return suspended
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> {
                ResultUtils.throwOnFailure(result)
                host.completed = true
                return unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached once prepare has finished, whether it returned directly or resumed. With no
        // selection or no session, classification is skipped and the owner is marked completed at
        // once.
        val selection = host.currentSelection()
        if (selection != null) {
            val text = selection.first as String
            val range = (selection.second as TextRangeValue).packedValue
            val session = host.session
            if (session != null) {
                // label is set to 2 before classifying, so a resume goes straight to marking the
                // owner completed.
                label = 2
                // Only classify a non-empty, non-collapsed selection.
                val outcome = if (text.length != 0 && !TextRangeValue.isCollapsed(range)) {
                    val classification = ClassifyTextContinuation(range, null, session, text)
                    CoroutineBuilders.awaitWithContext(session.dispatcherContext, TextClassifierFn(session, classification, null, 5.toByte()), this)
                } else {
                    unit
                }
                if (outcome === suspended) return suspended
            }
        }
        host.completed = true
        return unit
    }
}
