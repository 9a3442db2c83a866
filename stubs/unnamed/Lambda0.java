/*
 * Stands in for Kotlin's Function0 under the name the decompiled code casts its no-argument callbacks
 * to, so a callback passes where a real () -> R is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Lambda0 extends Function0<Object> {
}
