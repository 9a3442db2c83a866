/*
 * Stands in for kotlinx.coroutines' Dispatchers.Default, the pool the app scope runs its work on.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();

    private BackgroundDispatcher() {
    }
}
