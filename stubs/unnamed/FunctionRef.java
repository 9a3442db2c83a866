/*
 * One of the decompiled code's names for a Kotlin function reference that is called with no arguments.
 */
package unnamed;

public interface FunctionRef extends Lambda0 {
}
