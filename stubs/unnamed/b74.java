/*
 * Stands in for the UnifiedPush connector library (org.unifiedpush.android.connector), which is not
 * served here, as NotificationScheduler calls it; distributor apps (ntfy and others) are other apps
 * that do not exist on this host. b tells whether the distributor saved in the connector's store is
 * installed, d registers the app with that distributor (nothing is sent when none is saved), e sends
 * an intent to a distributor. As PushReceiver calls it: a says whether the distributor is for now
 * unavailable (TEMP_UNAVAILABLE sets it, an endpoint or a message clears it; the push card shows it),
 * a(context, token, id) acknowledges a message or endpoint with an id to ntfy, the one distributor the
 * receiver takes, and c keeps the reason a registration failed (null forgets it) in the "unifiedpush"
 * preferences, where the push card reads it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.UUID;

public final class b74 {
    public static final StateCell a = FlowFactory.create(Boolean.FALSE);

    private b74() {
    }

    public static void a(Context context, String token, String id) {
        if (id == null) {
            return;
        }
        Intent intent = new Intent("org.unifiedpush.android.distributor.MESSAGE_ACK");
        intent.setPackage("io.heckel.ntfy");
        intent.putExtra("token", token);
        intent.putExtra("id", id);
        e(context, intent);
    }

    public static void c(Context context, String reason) {
        android.content.SharedPreferences.Editor edit = context.getSharedPreferences("unifiedpush", 0).edit();
        (reason == null ? edit.remove("error") : edit.putString("error", reason)).apply();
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
