/*
 * Stands in for the UnifiedPush connector library (org.unifiedpush.android.connector), which is not
 * served here, as NotificationScheduler calls it; distributor apps (ntfy and others) are other apps
 * that do not exist on this host. As the app takes ntfy alone (the receiver checks the sender and the token
 * kept in the "unifiedpush" preferences, to which NotificationScheduler moves an older connector's ntfy token),
 * b tells whether ntfy is installed, d registers the app with it under that token (nothing is sent without
 * ntfy), e sends an intent to a distributor. As PushReceiver calls it: a says whether the distributor is for now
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

    /** Whether ntfy, the push app the receiver takes, is installed. */
    public static boolean b(Context context) {
        try {
            context.getPackageManager().getPackageInfo("io.heckel.ntfy", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sends ntfy REGISTER with the app's token (made once and kept in the "unifiedpush" preferences, where the
     * receiver checks it) and the message for the push app; nothing is sent while ntfy is not installed.
     */
    public static void d(Context context, String messageForDistributor) {
        if (!b(context)) {
            return;
        }
        android.content.SharedPreferences prefs = context.getSharedPreferences("unifiedpush", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
        }
        Intent intent = new Intent("org.unifiedpush.android.distributor.REGISTER");
        intent.setPackage("io.heckel.ntfy");
        intent.putExtra("token", token);
        intent.putExtra("application", context.getPackageName());
        intent.putExtra("message", messageForDistributor);
        e(context, intent);
    }

    public static void e(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}
