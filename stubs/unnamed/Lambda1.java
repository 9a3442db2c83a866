/*
 * Stands in for Kotlin's Function1 under the name the decompiled code casts its one-argument callbacks
 * to, so a callback passes where a real (T) -> R is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Lambda1 extends Function1<Object, Object> {
}
