/*
 * Stands in for the UnifiedPush connector library (org.unifiedpush.android.connector), which is not
 * served here, as NotificationScheduler calls it; distributor apps (ntfy and others) are other apps
 * that do not exist on this host. b tells whether the distributor saved in the connector's store is
 * installed, d registers the app with that distributor (nothing is sent when none is saved), e sends
 * an intent to a distributor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.UUID;

public final class b74 {
    private b74() {
    }

    public static boolean b(Context context) {
        String distributor = context.getSharedPreferences("unifiedpush.connector", 0).getString("unifiedpush.distributor", null);
        if (distributor == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(distributor, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Sends REGISTER with the app's token (made once and kept) and the message to the saved distributor. */
    public static void d(Context context, String messageForDistributor) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("unifiedpush.connector", 0);
        String distributor = prefs.getString("unifiedpush.distributor", null);
        if (distributor == null) {
            return;
        }
        String token = prefs.getString("default/unifiedpush.connector", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("default/unifiedpush.connector", token).commit();
        }
        Intent intent = new Intent("org.unifiedpush.android.distributor.REGISTER");
        intent.setPackage(distributor);
        intent.putExtra("token", token);
        intent.putExtra("application", context.getPackageName());
        intent.putExtra("message", messageForDistributor);
        e(context, intent);
    }

    public static void e(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}
