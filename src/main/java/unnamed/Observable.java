/*
 * Base for objects with an enabled flag, a list of child observables, a listener list and
 * lifecycle hooks. Only onDestroy must be implemented, and the other hooks do nothing by default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Observable {
    public boolean enabled;
    /**
     * Every element must be a ChildObservable, because setEnabledRecursive casts each one.
     */
    public final ArrayList children = new ArrayList();

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public Observable(boolean z) {
        this.enabled = z;
    }

    public void onCreate() {
    }

    public abstract void onDestroy();

    public void onEnter(SensorReading sensorReading) {
    }

    public void onExit(SensorReading sensorReading) {
    }

    public final void setEnabledRecursive(boolean z) {
        this.enabled = z;
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        int i = 0;
        // Disabling forces every child off. Enabling leaves each child at its own previous flag,
        // because its value is ANDed with z.
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ChildObservable childObservable = (ChildObservable) obj;
            childObservable.setEnabled(childObservable.enabled && z);
        }
    }
}
