/*
 * A class the decompiled code uses under several roles. Here only its kotlin stdlib part:
 * lazy(mode, initializer) stands in for kotlin.LazyKt.lazy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class Payload {
    public static LazyValue lazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }
}
