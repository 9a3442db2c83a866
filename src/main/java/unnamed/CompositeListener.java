/*
 * Sends one UpdateEvent to every listener in the array, in index order. An exception from one
 * listener stops the rest.
 */
package unnamed;

public final class CompositeListener implements UpdateListener {
    public UpdateListener[] listeners;

    @Override
    public final void onEvent(UpdateEvent event) {
        UpdateListener[] listeners = this.listeners;
        int count = listeners.length;

        for(int index = 0; index < count; ++index) {
           UpdateListener listener = listeners[index];
           listener.onEvent(event);
        }
    }
}
