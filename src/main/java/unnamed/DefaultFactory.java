/*
 * Makes the network fetcher's connectivity checker (a PoolRef) for a context.
 */
package unnamed;

import android.content.Context;

public final class DefaultFactory implements SuspendFunction {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }

    @Override
    public Object invoke(Object context) {
        return new PoolRef((Context) context);
    }
}
