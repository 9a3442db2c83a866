/*
 * Turns the user's notification settings into scheduled background work. applySettings schedules
 * or cancels the CheckWorker job, starts or cancels the ongoing job, and clears any stored
 * UnifiedPush connector state. It then launches push setup when enabled. enqueueCheckNow and
 * enqueueOngoing build requests that share defaultConstraints. Unique work names keep each job
 * singular: arrctrl-check, arrctrl-check-now and arrctrl-ongoing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.raldevex.arrctrl.R;
import com.raldevex.arrctrl.data.notify.CheckWorker;
import com.raldevex.arrctrl.data.notify.OngoingWorker;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;

import java.security.KeyStore;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class NotificationScheduler {
    public static final Constraints defaultConstraints;

    static {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Set set = SortedListHelper.R0(linkedHashSet);
        // Built once at class load and attached to every request this class builds.
        defaultConstraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, set);
    }

    public static void applySettings(Context context, AppSettings settings) {
        settings.getClass();
        boolean pushEnabled = settings.pushEnabled;
        be4 manager = be4.c(context);
        boolean notifyEnabled = settings.notifyEnabled;
        int interval = settings.notifyInterval;
        // A zero or negative interval counts as disabled and cancels arrctrl-check.
        if (notifyEnabled && interval > 0) {
            TimeUnit timeUnit = TimeUnit.MINUTES;
            timeUnit.getClass();
            ek3 builder = new jj2(CheckWorker.class, (byte) 1);
            le4 spec = (le4) builder.b;
            // Minutes become milliseconds: 5 minutes gives 300000, which is raised to the 900000
            // minimum, while 30 minutes stays at 1800000.
            long millis = timeUnit.toMillis(interval);
            String str = le4.y;
            long j = 900000;
            if (millis < 900000) {
                pz1.e().g(str, "Interval duration lesser than minimum allowed value; Changed to 900000");
                millis = 900000;
            }
            if (millis < 900000) {
                pz1.e().g(str, "Interval duration lesser than minimum allowed value; Changed to 900000");
            } else {
                j = millis;
            }
            spec.h = j;
            if (millis < 300000) {
                pz1.e().g(str, "Flex duration lesser than minimum allowed value; Changed to 300000");
            }
            if (millis > spec.h) {
                pz1.e().g(str, "Flex duration greater than interval duration; Changed to " + millis);
            }
            // Flex is kept between 300000 and the interval, so a 30-minute interval gives
            // clampLong(1800000, 300000, 1800000), a flex of 1800000.
            spec.i = SubtitleComposablesKt.clampLong(millis, 300000L, spec.h);
            Constraints constraints = defaultConstraints;
            constraints.getClass();
            ((le4) builder.b).j = constraints;
            ap2 request = (ap2) builder.b();
            // Enqueued under the unique name arrctrl-check, updating the job that is there, so
            // repeated calls target one named job.
            manager.manager.enqueueUniquePeriodicWork("arrctrl-check", ExistingPeriodicWorkPolicy.UPDATE, request.request);
        } else {
            manager.a("arrctrl-check");
        }
        // Ongoing work needs both notifyEnabled and notifyOngoing; otherwise the job is cancelled
        // and id 1 is cancelled through ah2 as well.
        if (notifyEnabled && settings.notifyOngoing) {
            enqueueOngoing(context);
        } else {
            manager.a("arrctrl-ongoing");
            ah2.a(context).b.cancel(null, 1);
        }
        SharedPreferences prefs = context.getSharedPreferences("unifiedpush.connector", 0);
        String distributor;
        // An empty connector store means nothing was saved, so distributor stays null and the push
        // launch below is skipped.
        if (prefs.getAll().isEmpty()) {
            distributor = null;
        } else {
            String savedDistributor = prefs.getString("unifiedpush.distributor", null);
            String token = prefs.getString("default/unifiedpush.connector", null);
            if (token != null && savedDistributor != null) {
                // The io.heckel.ntfy distributor has the token copied into the unifiedpush store;
                // any other distributor receives an UNREGISTER intent carrying the token.
                if (savedDistributor.equals("io.heckel.ntfy")) {
                    context.getSharedPreferences("unifiedpush", 0).edit().putString("token", token).commit();
                } else {
                    Intent intent = new Intent("org.unifiedpush.android.distributor.UNREGISTER");
                    intent.setPackage(savedDistributor);
                    intent.putExtra("token", token);
                    b74.e(context, intent);
                }
            }
            // commit writes synchronously, so the connector store is empty before the keystore
            // entry is removed.
            prefs.edit().clear().commit();
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                keyStore.deleteEntry("UnifiedPush");
            } catch (Throwable th) {
                // Keystore failures go to ResultUtils.h and do not stop the rest of the method.
                ResultUtils.h(th);
            }
            distributor = savedDistributor;
        }
        // Only a saved non-ntfy distributor gets here. When b74.b is false, the variant-5 ah job
        // is launched and the method returns, skipping the final step. When it is true, the
        // variant-4 job runs and execution continues.
        if (pushEnabled && distributor != null && !distributor.equals("io.heckel.ntfy")) {
            hg holder = CompositionLocalFactoryKt.C(context);
            boolean b = b74.b(context);
            AppScope scope = holder.scope;
            if (!b) {
                TorrentUiUtils.N(scope, null, null, new ah(holder, null, (byte) 5), 3);
                return;
            }
            TorrentUiUtils.N(scope, null, null, new ah(holder, null, (byte) 4), 3);
        }
        if (notifyEnabled && pushEnabled) {
            try {
                String appName = context.getString(R.string.app_name);
                appName.getClass();
                // Passes the app name to b74.d; any failure goes to ResultUtils.h instead of being
                // thrown.
                b74.d(context, appName);
            } catch (Throwable th2) {
                ResultUtils.h(th2);
            }
        }
    }

    public static void enqueueCheckNow(Context context, boolean push) {
        context.getClass();
        ek3 builder = new jj2(CheckWorker.class, (byte) 0);
        le4 spec = (le4) builder.b;
        spec.q = true;
        spec.r = 1;
        // The push flag reaches CheckWorker as input data under the key push.
        FormField[] pairs = {new FormField("push", Boolean.valueOf(push))};
        kj0 dataBuilder = new kj0((byte) 0);
        FormField pair = pairs[0];
        String str = (String) pair.M;
        dataBuilder.i(pair.N, str);
        Data data = new Data(dataBuilder.L);
        nl1.T(data);
        ((le4) builder.b).e = data;
        Constraints constraints = defaultConstraints;
        constraints.getClass();
        ((le4) builder.b).j = constraints;
        kj2 request = (kj2) builder.b();
        be4.c(context).b("arrctrl-check-now", 4, request);
    }

    public static void enqueueOngoing(Context context) {
        context.getClass();
        ek3 builder = new jj2(OngoingWorker.class, (byte) 0);
        Constraints constraints = defaultConstraints;
        constraints.getClass();
        ((le4) builder.b).j = constraints;
        kj2 request = (kj2) builder.b();
        be4.c(context).b("arrctrl-ongoing", 2, request);
    }
}
