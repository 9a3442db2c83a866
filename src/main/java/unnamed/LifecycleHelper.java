/*
 * Static helpers for lifecycle reporting. registerLifecycleDispatcher installs callbacks and a
 * tagged report fragment on an activity. dispatchLifecycle forwards an event to the activity's
 * StateOwner lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ReportFragment;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleHelper {

    public static void dispatchLifecycle(Activity activity, Lifecycle.Event event) {
        event.getClass();
        if (activity instanceof LifecycleHost) {
            StateOwner lifecycle = ((LifecycleHost) activity).getLifecycle();
            // Activities that are not a LifecycleHost are ignored; the instanceof check also skips
            // a null lifecycle.
            if (lifecycle instanceof StateOwner) {
                lifecycle.handleEvent(event);
            }
        }
    }

    public static void registerLifecycleDispatcher(Activity activity) {
        ReportFragment.LifecycleCallbacks.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup stops a second call from adding another fragment;
        // executePendingTransactions attaches the new one at once rather than later.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
