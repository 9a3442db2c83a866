/*
 * Stands in for kotlin.jvm.functions.Function0 under the name the decompiled code gives its click
 * and dismiss actions (`onClick: l61`): a function of no arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface l61 extends Function0<Object> {
}
