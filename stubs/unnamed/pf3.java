/*
 * Stands in for CameraX's Observable: c adds an observer called on the given executor, k removes it.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface pf3 {
    void c(Executor executor, zh2 observer);

    void k(zh2 observer);
}
