/*
 * Computes a few stack-trace labels once at class load: a synthetic frame named with the
 * _COROUTINE. prefix, and two canonical class names read reflectively with fixed fallbacks. The
 * mode is always zero.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class StackTraceRecovery {
    public static final int mode;

    static {
        Object h;
        Object h2;
        mode = 0;
        Throwable exception = new Exception();
        String simpleName = TorrentUiUtils.class.getSimpleName();
        // Element 0 is the frame that created the exception, so its file and line are copied into
        // the synthetic frame.
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        // Class names fall back to the known names when the lookup fails.
        try {
            h = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            h = ResultUtils.createFailure(th);
        }
        String str = (String) (Result.b(h) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : h);
        try {
            h2 = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable th2) {
            h2 = ResultUtils.createFailure(th2);
        }
        String str2 = (String) (Result.b(h2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : h2);
    }
}
