/*
 * Stands in for kotlin.reflect.KClass as the decompiled code passes it around: the Kotlin class of
 * a Java class.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class KClassRef implements ParentScope {
    public final KClass kotlinClass;

    public KClassRef(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public String simpleName() {
        return kotlinClass.getSimpleName();
    }
}
