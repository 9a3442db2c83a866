/*
 * Stands in for androidx.activity.ComponentActivity under the name MainActivity extends: it is the
 * real ComponentActivity, whose own constructor sets up the lifecycle, saved state, view models,
 * activity results and back handling. MainActivity's decompiled constructor repeats that set-up
 * into the fields below; the real activity's parts are the ones in use.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public class BaseComponentActivity extends ComponentActivity {
    public StateOwner stateOwner;
    public ActivityRegistry activityRegistry;
    public ActivityResultHolder contractHolder;
    public MenuHostHolder componentHolder;
    public DrawnReporter fullyDrawnReporter;
    public LazyValue viewModelLazy;
    public SavedStateHolder savedStateHolder;
    public CopyOnWriteArrayList configListeners;
    public CopyOnWriteArrayList stopListeners;
    public CopyOnWriteArrayList newIntentListeners;
    public CopyOnWriteArrayList trimListeners;
    public CopyOnWriteArrayList resultListeners;
    public CopyOnWriteArrayList permissionListeners;
    public CopyOnWriteArrayList activityResultListeners;
    public LazyValue savedStateLazy;
    public LazyValue backDispatcherLazy;
    public LazyValue fullyDrawnLazy;
}
