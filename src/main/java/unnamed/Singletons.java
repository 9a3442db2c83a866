/*
 * Builds Singleton variant 3 once; the fence orders its construction writes before INSTANCE is
 * published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class Singletons {
    public static final Singleton INSTANCE;

    static {
        Singleton instanceInit = new Singleton((byte) 3);
        VarHandle.storeStoreFence();
        INSTANCE = instanceInit;
    }
}
