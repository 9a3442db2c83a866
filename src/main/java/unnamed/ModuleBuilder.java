/*
 * Collects factories by the Kotlin class they make, then build hands out the finished module: a
 * read-only map from each class to its factory, in the order they were added. A class added again
 * keeps the later factory.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ModuleBuilder {
    public final byte kind;
    public final LinkedHashMap factories = new LinkedHashMap();

    public ModuleBuilder(byte kind) {
        this.kind = kind;
    }

    public final void add(ClassRef type, Object factory) {
        this.factories.put(type.kotlinClass, factory);
    }

    public final Map build() {
        return Collections.unmodifiableMap(new LinkedHashMap(this.factories));
    }
}
