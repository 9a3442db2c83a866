/*
 * Stands in for kotlin.jvm.functions.Function3 under its obfuscated decompiled name, whose one
 * method is d: invoke hands on to it, so such a function passes wherever Kotlin takes a
 * function of three arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface c71 extends Function3<Object, Object, Object, Object> {

    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
