/*
 * A repository of sessions: U maps a key to its entry and Q an entry to its session; b ends a
 * session, e applies a key's pending change, g drops it.
 */
package unnamed;

import java.util.HashMap;

public abstract class es1 {
    public final Lookup U = new Lookup();
    public final Lookup Q = new Lookup();

    public abstract void b(xr1 session, boolean committed);

    public abstract qr3 e(Object key);

    public abstract void g(Object key);

    /** A map read through g (get). */
    public static final class Lookup extends HashMap<Object, Object> {
        public final Object g(Object key) {
            return get(key);
        }
    }
}
