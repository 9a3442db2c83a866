/*
 * Holds the callback that a registered handler runs; the registering code swaps it for the latest
 * one.
 */
package unnamed;

public final class CallbackHolder {
    public Fn0 callback;
}
