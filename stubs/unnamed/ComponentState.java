/*
 * Stands in for androidx.activity's ActivityResultRegistry as MainActivity's constructor fills it:
 * the activity, its launch listener, the callbacks, the registered keys and the ready flag. The
 * real registry is the activity's own (getActivityResultRegistry); attach has nothing more to set.
 */
package unnamed;

import java.util.Map;

public final class ComponentState {
    public BaseComponentActivity app;
    public Object listener;
    public Object callbacks;
    public Map map;
    public boolean ready;

    public final void attach() {
    }
}
