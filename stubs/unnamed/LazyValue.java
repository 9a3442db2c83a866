/*
 * Stands in for the kotlin stdlib's lazy implementation: wraps the real kotlin.Lazy that
 * LazyKt.lazy builds from an initializer (synchronized unless a thread-safety mode is given), so
 * it is a kotlin.Lazy under every name the code reads it through.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyValue implements LazyHolder, SerializerLazy {
    private final kotlin.Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public LazyValue(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
