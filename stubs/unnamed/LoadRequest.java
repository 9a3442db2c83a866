/*
 * Stands in for the image loader's request as the screens hold it: cancel stops the load that is
 * running for it (its job), if any.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class LoadRequest {
    public Job job;

    public void cancel() {
        Job running = job;
        if (running != null) {
            running.cancel(null);
        }
    }
}
