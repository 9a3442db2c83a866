/*
 * Stands in for CameraX's main-thread executor (HandlerScheduledExecutorService): runs tasks on the
 * given handler's thread.
 */
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

public class aa1 implements Executor {
    public final Handler handler;

    public aa1(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
