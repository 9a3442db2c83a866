/*
 * Performs one user-triggered action with the context field, chosen by kind. The actions are
 * ContextActions.open, asking to ignore battery optimizations, showing this app's details screen,
 * queuing an immediate notification check, or opening another package's details screen or a fixed
 * web page. context must be set before execute. Launch failures are caught and dropped in cases 1,
 * 4 and the default, while case 2 lets them propagate.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.raldevex.arrctrl.R;

public final class IntentLauncher implements SuspendBlock {
    public Context context;
    public final byte kind;

    public IntentLauncher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitValue.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                return ContextActions.open(context);
            case 1:
                // The package: URI names this app, so the system request concerns this package
                // only.
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName()));
                LaunchGuard.begin();
                Object result;
                try {
                    context.startActivity(intent);
                    result = unit;
                } catch (Throwable th) {
                    result = ResultUtils.failure(th);
                }
                // Fall back to the general battery optimization settings screen.
                if (Result2.exceptionOrNull(result) != null) {
                    try {
                        context.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    } catch (Throwable th2) {
                        ResultUtils.failure(th2);
                    }
                }
                return unit;
            case 2:
                LaunchGuard.begin();
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                return unit;
            case 3:
                NotificationScheduler.enqueueCheckNow(context, false);
                // Confirms that a check was queued; 0 is the short toast duration.
                Toast.makeText(context, context.getString(R.string.notify_checking), 0).show();
                return unit;
            case 4:
                try {
                    LaunchGuard.begin();
                    // Any failure to start this screen is caught and ignored, and the unit value
                    // is still returned.
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:io.heckel.ntfy")));
                } catch (Throwable th3) {
                    ResultUtils.failure(th3);
                }
                return unit;
            default:
                try {
                    LaunchGuard.begin();
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://f-droid.org/packages/io.heckel.ntfy/")));
                } catch (Throwable th4) {
                    ResultUtils.failure(th4);
                }
                return unit;
        }
    }
}
