/*
 * Stands in for kotlin.jvm.functions.Function0 under its obfuscated decompiled name, whose one method is
 * a: invoke hands on to it, so such an action passes wherever Kotlin takes a function of no argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface l61 extends Function0<Object> {

    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
