/*
 * Stands in for a set of Kotlin standard library and kotlinx.coroutines helpers under the name the
 * decompiled code calls them by: closeFinally is kotlin.io's use-block close, jobOf and
 * invokeOnCompletion are the coroutine context's Job and its completion handler registration; and, for the
 * notification settings, Compose's remembered scroll state and scroll modifier (see ScrollModifiers); runSuspend
 * is the resume path of the suspend call that ResumableContinuation re-enters; MonthPager's body is missing
 * (see RestartLambdaNames.kt).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class CalendarUi {

    /**
     * Closes the resource after a use block: when the block failed with cause, a failure to close
     * is added to it as suppressed, so cause stays the one that propagates.
     */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** The context's Job; fails when the context has none. */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Registers handler on job, run at once when the job is already complete. */
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** rememberScrollState(). */
    public static androidx.compose.foundation.ScrollState rememberScroll(Object composer) {
        return ScrollModifiers.rememberState(composer);
    }

    /** verticalScroll (or horizontalScroll) of modifier with state. */
    public static ModifierAdapter padding(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean vertical) {
        return ScrollModifiers.scroll(modifier, state, vertical);
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(Object composer) {
        return rememberScroll(composer);
    }

    public static ModifierAdapter applyScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean vertical) {
        return padding(modifier, state, vertical);
    }

    public static Object runSuspend(Object input, Object scope, kotlin.coroutines.Continuation frame) {
        return frame instanceof ResumableContinuation ? ((ResumableContinuation) frame).result : null;
    }

    public static void MonthPager(SuspendBlock block, ComposableLambda content, Modifier modifier, SuspendFunction2 step1, SuspendFunction2 step2,
            SuspendFunction2 step3, ComposableLambda fallbackContent, androidx.compose.foundation.layout.PaddingValues padding, long colorA,
            long colorB, long colorC, long colorD, ListOptions options, Object composer, int changed) {
        throw new UnsupportedOperationException("CalendarUi.MonthPager: content not in the decompiled tree");
    }
}
