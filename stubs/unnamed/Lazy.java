/*
 * Stands in for kotlin.Lazy under the name the decompiled code declares its lazy fields with: a
 * value computed on the first getValue() and returned from then on.
 */
package unnamed;

public interface Lazy extends kotlin.Lazy {
}
