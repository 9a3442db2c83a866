/*
 * Implements flow collection for five operators, chosen by variant, with upstream treated as a
 * different type for each. Variants 0 and 2 wrap the collector in a ForwardingSink and collect
 * from upstream. Variant 1 runs upstream as a block against a wrapped collector. Variant 3
 * collects a state source through a capturing sink and never returns normally, and the default
 * combines an array of flows in a scope coroutine. Continuation objects carry a label so a resumed
 * call skips to the step after suspension, and the label's top bit marks a continuation handed
 * back to this same method.
 */
package unnamed

/**
 * Flow source whose [variant] selects how [upstream] is collected.
 */
class ChainedInterceptor(@JvmField val variant: Byte) : FlowSource {

    /**
     * Set after construction; its expected type depends on variant: UpstreamFlow, an Invokable2
     * block, FlowSource, StateSource or Array of FlowSource. A wrong type throws
     * ClassCastException when collect runs.
     */
    @JvmField
    var upstream: Any? = null

    /** The resume path of the intercepting collect that ResultRetainingContinuation re-enters: it finishes with the resumed value. */
    fun intercept(collector: FlowSink?, completion: kotlin.coroutines.Continuation<*>): Any? = (completion as? ResultRetainingContinuation)?.result

    override fun collect(collector: FlowSink, completion: CoroutineContinuation): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        return when (variant.toInt()) {
            0 -> {
                // Reuse the caller's continuation when it is resuming this call.
                val cont = if (completion is TransformContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    // Subtracting Int.MIN_VALUE clears the top bit, e.g. a label of MIN_VALUE plus
                    // 1 becomes 1, so the state check below sees the real resume point.
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    TransformContinuation(this, completion)
                }
                val pending = cont.result
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val label = cont.label
                // Label 0 is a first call and 1 the resume after upstream collection; any other
                // value reaches the illegal-state call.
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.checkResult(pending)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.checkResult(pending)
                    val source = upstream as UpstreamFlow
                    val sink = ForwardingSink(2)
                    sink.downstream = collector
                    // The label is set to 1 before collecting, so if collect suspends, the resume
                    // enters the finishing branch.
                    cont.label = 1
                    if (source.collect(sink, cont) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            1 -> {
                val cont = if (completion is SafeCollectContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    SafeCollectContinuation(this, completion)
                }
                val pending = cont.result
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val label = cont.label
                val active: ReleasableContinuation
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the collector saved in the continuation is released, including
                    // when the result carries a failure that is rethrown.
                    active = cont.collector!!
                    try {
                        ResultSupport.checkResult(pending)
                    } catch (e: Throwable) {
                        active.releaseIntercepted()
                        throw e
                    }
                } else {
                    ResultSupport.checkResult(pending)
                    // Wraps the downstream collector with the continuation's call context; a null
                    // context throws at the !!.
                    val safe = ContextCheckingCollector(collector, cont.callContext!!)
                    val returned = try {
                        // Stored before the block runs so that the resume path can release this
                        // same collector.
                        cont.collector = safe
                        cont.label = 1
                        val value = (upstream as Invokable2).invoke(safe, cont)
                        if (value !== suspended) outcome else value
                    } catch (e: Throwable) {
                        // If the block throws, the wrapper is released before the error
                        // propagates.
                        safe.releaseIntercepted()
                        throw e
                    }
                    // On suspension the release is left to the resume path.
                    if (returned === suspended) {
                        return suspended
                    }
                    active = safe
                }
                // The collector is released on every way out of the block.
                active.releaseIntercepted()
                outcome
            }
            2 -> {
                val cont = if (completion is ForwardContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    ForwardContinuation(this, completion)
                }
                val pending = cont.result
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val label = cont.label
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.checkResult(pending)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.checkResult(pending)
                    val source = upstream as FlowSource
                    // Same pattern as variant 0, but upstream is a FlowSource and the sink is
                    // built with 4.
                    val sink = ForwardingSink(4)
                    sink.downstream = collector
                    cont.label = 1
                    if (source.collect(sink, cont) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            3 -> {
                val cont = if (completion is SharedCollectContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    SharedCollectContinuation(this, completion)
                }
                val pending = cont.result
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val label = cont.label
                var returned: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultSupport.checkResult(pending)
                        // Collecting this source never completes normally.
                        Failures.nothingReturned()
                    }
                } else {
                    ResultSupport.checkResult(pending)
                    // A new holder is made for each collection and shared only with this sink.
                    val holder = ValueHolder()
                    val source: SharedSource = upstream as StateSource
                    val sink = CapturingSink(11)
                    sink.holder = holder
                    sink.downstream = collector
                    cont.label = 1
                    // The result of collect is discarded; this branch always reports suspension to
                    // its caller.
                    source.collect(sink, cont)
                    returned = suspended
                }
                returned
            }
            else -> {
                // The array of flows is handed to both ArrayFactory and CombineBlock, which do the
                // combining.
                val flows = upstream as Array<FlowSource>
                val arrays = ArrayFactory(flows, 7)
                val transform = CombineTransform(3, null)
                val block = CombineBlock(flows, arrays, transform, collector, null)
                // The scope coroutine takes the caller's completion and context, and the block is
                // started in it through runUndispatched.
                val scope = FlowScopeCoroutine(completion, completion.context)
                var value = ResultSupport.runUndispatched(scope, true, scope, block)
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                // Any completed value is replaced by Unit, so only the suspension marker or Unit
                // is returned.
                if (value !== suspended) {
                    value = outcome
                }
                if (value === suspended) value else outcome
            }
        }
    }
}
