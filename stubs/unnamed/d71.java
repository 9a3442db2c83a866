/*
 * Stands in for kotlin.jvm.functions.Function4 under its obfuscated decompiled name, whose one
 * method is p: invoke hands on to it, so such a function passes wherever Kotlin takes a
 * function of four arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface d71 extends Function4<Object, Object, Object, Object, Object> {

    Object p(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return p(first, second, third, fourth);
    }
}
