/*
 * One of the decompiled code's names for a one-argument Kotlin function (a text field's change
 * handler): kotlin's Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface m71 extends Function1<Object, Object> {
}
