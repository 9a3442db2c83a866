/*
 * Holds one shared ObjectPool, created once when the class loads.
 */
package unnamed;

public abstract class SharedHolder2 {
    public static final ObjectPool DEFAULT_POOL = new ObjectPool();
}
