/*
 * Static helpers under an R8-merged name: H is kotlin's KClass.java (JvmClassMappingKt.getJavaClass).
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class de4 {
    public static Class H(KClass type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
