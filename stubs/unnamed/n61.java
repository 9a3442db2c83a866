/*
 * Stands in for kotlin.jvm.functions.Function1 under its obfuscated decompiled name, whose one
 * method is i: invoke hands on to it, so such a function passes wherever Kotlin takes a
 * function of one argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface n61 extends Function1<Object, Object>, OneArgBlock {

    Object i(Object first);

    @Override
    default Object invoke(Object first) {
        return i(first);
    }
}
