/*
 * The image loader network fetcher's connectivity checker, made once per loader by DefaultFactory
 * for the context of the first request; it keeps that context.
 */
package unnamed;

import android.content.Context;

public final class PoolRef {
    public final Context context;

    public PoolRef(Context context) {
        this.context = context;
    }
}
