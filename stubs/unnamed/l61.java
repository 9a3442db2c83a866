/*
 * Stands in for kotlin.jvm.functions.Function0 under the name the decompiled code gives its click
 * and dismiss actions (`onClick: l61`), whose body it names a: invoke hands on to a, so an action
 * passes where a real () -> Unit is taken.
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
