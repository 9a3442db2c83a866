/*
 * Stands in for kotlinx.coroutines' CoroutineStart under the name the decompiled launch helpers give
 * it, in the same order.
 */
package unnamed;

public enum SharingMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
