/*
 * Stands in for the LifecycleRegistry a service's lifecycle dispatcher posts events to (StateOwner).
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public class EventRegistry extends StateOwner {
    public EventRegistry(LifecycleOwner owner) {
        super(owner, true);
    }
}
