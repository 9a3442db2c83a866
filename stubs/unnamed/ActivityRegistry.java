/*
 * Stands in for androidx.activity's ContextAwareHelper as MainActivity's constructor fills it: the
 * listeners to run once the activity has a context, and that context (parent) once known.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityRegistry {
    public CopyOnWriteArraySet listeners;
    public BaseComponentActivity parent;
}
