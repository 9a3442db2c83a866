/*
 * Packs two unrelated suspend lambdas into one class, told apart by typeCode, which each
 * constructor fixes and create copies. In the plain mode the receiver is a TextClassifier, and the
 * work goes to the controller's classify along with the text and limit. In the flow mode the
 * receiver is a ScopeReceiver, and the work is a FloatAnimator run whose step callback carries the
 * collector, the flow state and the receiver. In both modes invoke builds a fresh copy holding the
 * receiver and runs it once; a suspended run is resumed later and only rethrows a failure before
 * ending with Unit.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import java.lang.invoke.VarHandle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ClassifyTextContinuation : SuspendLambdaBase, SuspendFunction2 {

    /**
     * Set by whichever constructor ran; it decides how service, text and receiver are cast in
     * invoke, create and invokeSuspend.
     */
    val typeCode: Byte

    val service: Any?

    var receiver: Any? = null

    /**
     * Holds a CharSequence in the plain mode and a FlowCollectorRef in the flow mode; service
     * likewise holds a TextClassifierController or a FlowState.
     */
    val text: Any?

    val limit: Long

    var started = false

    constructor(
        limit: Long,
        completion: Continuation<*>?,
        service: TextClassifierController,
        text: CharSequence
    ) : super(2, completion) {
        typeCode = TYPE_PLAIN
        this.service = service
        this.text = text
        this.limit = limit
    }

    constructor(
        service: FlowState,
        limit: Long,
        text: FlowCollectorRef,
        completion: Continuation<*>?
    ) : super(2, completion) {
        typeCode = TYPE_FLOW
        this.service = service
        this.limit = limit
        this.text = text
    }

    override fun invoke(p: Any?, p2: Any?): Any? {
        val Unit = Unit

        return when (typeCode) {
            TYPE_PLAIN -> (create(p2 as Continuation<*>, p as TextClassifier) as ClassifyTextContinuation).invokeSuspend(Unit)

            else -> (create(p2 as Continuation<*>, p as ScopeReceiver) as ClassifyTextContinuation).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (typeCode) {
            TYPE_PLAIN -> ClassifyTextContinuation(
                limit,
                completion,
                service as TextClassifierController,
                text as CharSequence
            ).apply { receiver = value }

            else -> ClassifyTextContinuation(
                service as FlowState,
                limit,
                text as FlowCollectorRef,
                completion
            ).apply { receiver = value }
        }
    }

    override fun resume(result: Any?): Any? {
        val Unit = Unit
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED

        // takeIf turns every result except the suspension marker into null, which the trailing
        // elvis replaces with Unit, so an immediate result is dropped and only the marker is
        // passed back to the caller.
        return when {
            started -> {
                if (!started) {
                    ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")

                    return null
                }

                ResultUtils.throwOnFailure(result)
            }

            else -> {
                ResultUtils.throwOnFailure(result)
                when (typeCode) {
                    TYPE_PLAIN -> {
                        val classifier = receiver as TextClassifier
                        val controller = service as TextClassifierController
                        val sequence = text as CharSequence

                        started = true

                        suspend { controller.classify(sequence, limit, classifier) }.startCoroutineUninterceptedOrReturn(this).takeIf { it == COROUTINE_SUSPENDED }
                    }
                    else -> {
                        val flowState = service as FlowState
                        val scopeReceiver = receiver as ScopeReceiver
                        // In the flow mode limit is not passed on directly: flowState maps it to
                        // the float given to the animator as its second argument.
                        val distance = flowState.distanceOf(limit)
                        val collector = text as FlowCollectorRef

                        val step = AnimationStepLambda(17.toByte())
                        step.collector = collector
                        step.state = flowState
                        step.receiver = scopeReceiver
                        // Keeps the stores to the step's fields ahead of any later store, so the
                        // callback object is fully filled in before the animator can hand it to
                        // other code.
                        VarHandle.storeStoreFence()

                        // Set before the call so that, if it suspends, the resume takes the
                        // started branch instead of starting the work again.
                        started = true

                        suspend {
                            animate(0.0F, distance, 0.0F, spring(), step)
                        }.startCoroutineUninterceptedOrReturn(this).takeIf { it == COROUTINE_SUSPENDED }
                    }
                }
            }
        } ?: Unit
    }


    private companion object {
        const val TYPE_PLAIN: Byte = 0
        const val TYPE_FLOW: Byte = 1
    }
}
