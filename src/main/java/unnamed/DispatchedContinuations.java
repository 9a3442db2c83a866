/*
 * Resumes continuations with cancellable semantics: a DispatchingContinuation is either handed to
 * its dispatcher or, when no dispatch is needed, run at once on the current thread's event loop,
 * and any other continuation is resumed directly. Calls into the dispatcher are wrapped so any
 * failure surfaces as DispatchException naming the dispatcher and context, then rethrown without a
 * checked declaration.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class DispatchedContinuations {

    public static final LiteralPattern UNDEFINED = new LiteralPattern("UNDEFINED");
    public static final LiteralPattern REUSABLE_CLAIMED = new LiteralPattern("REUSABLE_CLAIMED");

    public static final void resumeCancellable(Continuation continuation, Object result) {
        if (continuation instanceof DispatchingContinuation) {
            DispatchingContinuation dispatched = (DispatchingContinuation) continuation;

            CoroutineDispatcher coroutineDispatcher = dispatched.dispatcher;
            ContextJob vg = dispatched.continuation;

            Throwable error = Result.exceptionOrNull(result);
            // A failed result is stored as a FailedState holding its exception and a success as
            // the raw value; this stored form is used only when the work is queued rather than run
            // inline.
            Object remainingDelay = (error == null ? result : new FailedState(error, false));

            CoroutineContextData lookahead = vg.getContext();
            if (isDispatchNeeded(coroutineDispatcher, lookahead)) {
                // State and mode are written before dispatching, so the continuation finds them
                // when it runs as a Runnable.
                dispatched.state = remainingDelay;
                dispatched.resumeMode = 1;

                CoroutineContextData cancelled = vg.getContext();
                safeDispatch(coroutineDispatcher, cancelled, dispatched);
            } else {
                EventLoopBase eventLoop = ThreadLocalEventLoop.getEventLoop();
                // When the loop's use count is at or above this threshold, the continuation is
                // queued on the event loop as unconfined work instead of resuming inline.
                if (eventLoop.useCount >= 4294967296L) {
                    dispatched.state = remainingDelay;
                    dispatched.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    eventLoop.incrementUseCount(true);
                    try {
                        CoroutineJob vm = (CoroutineJob) vg.getContext().get(ComposeUiHelper.jobKey);
                        // If the context's job is no longer active, the continuation is resumed
                        // with the job's cancellation exception instead of the result.
                        if (vm != null && !vm.isActive()) {
                            dispatched.resumeWith(ResultUtils.createFailure(vm.getCancellationException()));
                        } else {
                            Object context = dispatched.countOrElement;
                            CoroutineContextData coroutinesContext = vg.getContext();
                            // The thread context is switched for the resume and restored in
                            // finally; when undispatched is non-null, restoring happens only if
                            // its clearThreadContext returns true.
                            Object context2 = ThreadContexts.updateThreadContext(coroutinesContext, context);
                            UndispatchedTask undispatched = (context2 != ThreadContexts.NO_THREAD_ELEMENTS) ?
                                    ComposeHelpers.findNodeOfType(vg, coroutinesContext, context2) : null;
                            try {
                                vg.resumeWith(result);
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContexts.restoreThreadContext(coroutinesContext, context2);
                                }
                            }
                        }
                        // After the resume, queued unconfined events are drained until
                        // processUnconfinedEvent returns false, all while the use count is raised.
                        do {
                        } while (eventLoop.processUnconfinedEvent());
                    } catch (Throwable e) {
                        // A throwable from the resume or the drain goes to handleFatalException,
                        // and the use count is always lowered again.
                        dispatched.handleFatalException(e);
                    } finally {
                        eventLoop.decrementUseCount(true);
                    }
                    return;
                }
                return;
            }
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * Any throwable from dispatch becomes a DispatchException; isDispatchNeeded below wraps its
     * call the same way.
     */
    public static final void safeDispatch(CoroutineDispatcher dispatcher, CoroutineContextData context, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContextData context) {
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
