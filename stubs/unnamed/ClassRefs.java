/*
 * Stands in for kotlin.jvm.internal.Reflection as the decompiled code calls it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClassRef kotlinClass(Class type) {
        return new KClassRef(Reflection.getOrCreateKotlinClass(type));
    }

    public static KClassRef of(Class type) {
        return kotlinClass(type);
    }
}
