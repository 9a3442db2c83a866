/*
 * Stands in for kotlin.Function, the root of every Kotlin function type; the decompiled function
 * interfaces below extend it.
 */
package unnamed;

public interface Suspender extends kotlin.Function<Object> {
}
