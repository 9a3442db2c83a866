/*
 * AutoCloseable lease that hands item back to pool on close, suited to try-with-resources.
 */
package unnamed;

public final class Lease implements AutoCloseable {

    public StateOwner pool;
    public PoolItem item;

    @Override
    public final void close() {
        pool.release(item);
    }

}
