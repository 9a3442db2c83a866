/*
 * Stands in for CameraX's LiveDataObservable.LiveDataObserverWrapper: a LiveData observer that hands each
 * value to the wrapped observer (M) on its executor (N) while its active flag (L) is set.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class oy1 implements androidx.lifecycle.Observer<Object> {
    public AtomicBoolean L;
    public it2 M;
    public Executor N;

    @Override
    public void onChanged(Object value) {
        N.execute(() -> {
            if (L.get()) {
                M.onNewData(value);
            }
        });
    }
}
