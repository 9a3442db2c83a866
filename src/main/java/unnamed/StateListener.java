/*
 * Callbacks with an active flag; enter, event and exit default to doing nothing.
 */
package unnamed;

public interface StateListener {
    boolean isActive();

    default void onEnter(StateSource source) {}

    default void onEvent(Bounds bounds) {}

    default void onExit(StateSource source) {}

    void setActive(boolean active);
}
