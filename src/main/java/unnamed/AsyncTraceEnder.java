/*
 * Runs when a worker's coroutine completes. It first records a WorkerFailure reason on the worker.
 * Then, if tracing was on and a name was given, it closes the async trace section opened under
 * that name. The work spec's hash code serves as the section cookie.
 */
package unnamed;

import android.os.Trace;

import androidx.work.CoroutineWorker;

public final class AsyncTraceEnder extends BaseLambda implements SuspendFunction {
    public final String traceName;
    public final TraceSession traceSession;
    public final boolean tracing;
    public final CoroutineWorker worker;

    public AsyncTraceEnder(CoroutineWorker coroutineWorker, boolean z, String str, TraceSession traceSession) {
        super(1);
        this.worker = coroutineWorker;
        this.tracing = z;
        this.traceName = str;
        this.traceSession = traceSession;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof WorkerFailure) {
            // compareAndSet writes the reason only while c still equals -256, so once a reason is
            // stored, later failures leave it unchanged.
            this.worker.c.compareAndSet(-256, ((WorkerFailure) th).reason);
        }
        if (this.tracing) {
            String str = this.traceName;
            if (str != null) {
                TraceSession traceSession = this.traceSession;
                traceSession.config.tracer.getClass();
                int hashCode = traceSession.workSpec.hashCode();
                // Trace section names are limited to 127 characters
                if (str.length() > 127) {
                    str = str.substring(0, 127);
                }
                Trace.endAsyncSection(str, hashCode);
            }
        }
        return Unit.INSTANCE;
    }
}
