/*
 * Holds a shared default local and a helper that chains an nh1 element carrying key and value onto
 * a modifier; a null value returns the modifier unchanged.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ModifierUtils {
    public static final wd0 defaultLocal = CompositionLocalFactoryKt.y(new TaskD((byte) 25));

    public static final i62 wrap(i62 modifier, ok1 key, ph1 value) {
        if (value == null) {
            return modifier;
        }
        nh1 element = new nh1();
        element.b = key;
        element.c = value;
        VarHandle.storeStoreFence();
        return modifier.c(element);
    }
}
