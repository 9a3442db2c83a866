/*
 * Stands in for androidx.core's NotificationManagerCompat under the name NotificationScheduler calls:
 * a(context) gives it for a context, b is the system NotificationManager it works on.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class ah2 {
    public final NotificationManager b;

    private ah2(NotificationManager manager) {
        this.b = manager;
    }

    public static ah2 a(Context context) {
        return new ah2((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
