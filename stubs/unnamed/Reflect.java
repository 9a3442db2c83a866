/*
 * Stands in for kotlin.jvm.internal.Reflection (what `Foo::class` compiles to): classOf gives the
 * Kotlin class of a Java class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class Reflect {
    private Reflect() {
    }

    public static ClassRef classOf(Class type) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
