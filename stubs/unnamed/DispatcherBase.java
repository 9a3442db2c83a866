/*
 * A dispatcher of the decompiled coroutine code that other dispatchers can be limited on.
 */
package unnamed;

public interface DispatcherBase {
}
