/*
 * Stands in for kotlinx.serialization's MutableSoftReference: a soft reference (a) that is replaced when
 * it is cleared.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class cb2 {
    public volatile SoftReference<Object> a = new SoftReference<>(null);
}
