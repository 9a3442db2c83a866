/*
 * Fragment with a single SuspendFunction2 field, state, and no methods.
 */
package unnamed;

public final class SettingsFragment extends BaseFragment implements FragmentHost {
   public SuspendFunction2 state;
}
