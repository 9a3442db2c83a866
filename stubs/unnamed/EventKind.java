/*
 * A lifecycle event as MultipartBuilder.post hands it on: the real Lifecycle.Event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class EventKind {
    public final Lifecycle.Event event;

    public EventKind(Lifecycle.Event event) {
        this.event = event;
    }
}
