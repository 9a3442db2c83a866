/*
 * A LiveValue whose postValue may be called from any thread. It stores the value as pending and
 * posts postValueTask to the main thread only when nothing was pending. Rapid posts therefore
 * coalesce into a single task carrying the latest value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadValue extends LiveValue {
    public MainThreadValue(Object value) {
        super(value);
    }

    public MainThreadValue() {
        super();
    }

    public final void postValue(Object value) {
        boolean postTask;
        synchronized(this.dataLock) {
            // Only the call that finds pendingData still at NOT_SET posts the task. Later calls
            // just overwrite pendingData while it holds a value.
            postTask = this.pendingData == LiveValue.NOT_SET;
            this.pendingData = value;
        }

        if (postTask) {
           ExecutorHolder holder = ExecutorHolder.getInstance();
           ValueRunnable task = this.postValueTask;
           TaskRunner dispatcher = holder.dispatcher;
           // The main Handler is created lazily under dispatcher.lock. The second null test stops
           // two racing threads from each creating one.
           if (dispatcher.mainHandler == null) {
              Object lock = dispatcher.lock;
              synchronized(lock) {
                 if (dispatcher.mainHandler == null) {
                    // Handler.createAsync makes posted messages asynchronous, so synchronization
                    // barriers on the main looper do not hold them back.
                    dispatcher.mainHandler = Handler.createAsync(Looper.getMainLooper());
                 }
              }
           }

           dispatcher.mainHandler.post(task);
        }
    }
}
