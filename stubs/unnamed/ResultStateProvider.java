/*
 * Stands in for ComponentActivity's saved-state provider of activity results (kind 0): it saves
 * the state of the activity's real ActivityResultRegistry.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ResultStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final byte kind;
    public BaseComponentActivity activity;

    public ResultStateProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        activity.getActivityResultRegistry().onSaveInstanceState(bundle);
        return bundle;
    }
}
