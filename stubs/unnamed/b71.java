/*
 * Stands in for kotlin.jvm.functions.Function2 under its obfuscated decompiled name, whose one
 * method is f: invoke hands on to it, so such a function passes wherever Kotlin takes a
 * function of two arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface b71 extends Function2<Object, Object, Object> {

    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
