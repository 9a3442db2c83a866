/*
 * Stands in for androidx.activity's ActivityResultRegistry state as MainActivity's constructor
 * fills it: the host and the maps of keys, callbacks, restored and pending results. The activity's
 * real registry (getActivityResultRegistry) is the one in use.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SavedStateHolder {
    public Object host;
    public Map values;
    public Map handlers;
    public Map restored;
    public List entries;
    public Map pending;
    public Map results;
    public Bundle bundle;
}
