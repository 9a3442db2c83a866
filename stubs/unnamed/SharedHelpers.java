/*
 * Shared helpers under one merged name; here the direct executor (DirectExecutor).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static Executor directExecutor() {
        return DirectExecutor.getInstance();
    }
}
