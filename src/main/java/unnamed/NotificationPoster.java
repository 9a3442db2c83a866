/*
 * Posts a notification either directly through the system NotificationManager or, when its extras
 * set the boolean "android.support.useSideChannel", by handing a task to a single process-wide
 * SideChannelWorker. Instances come from from(Context), which captures the context and the
 * notification service. The worker is created lazily under sSideChannelLock and then shared
 * through a static field by every poster.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.lang.invoke.VarHandle;
import java.util.HashSet;

public final class NotificationPoster {
    public static final Object sLock = new Object();
    public static SideChannelWorker sSideChannelManager;

    public NotificationManager mNotificationManager;
    public Context mContext;
    public static HashSet sCachedPackages = new HashSet<>();
    public static final Object sSideChannelLock = new Object();
    public static String sCachedPackageList;

    /**
     * Each call returns a new poster; only the side-channel worker is shared between instances.
     */
    public static NotificationPoster from(Context context) {
        NotificationPoster manager = new NotificationPoster();
        manager.mContext = context;
        manager.mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        VarHandle.storeStoreFence();
        return manager;
    }

    public final void notify(int id, Notification notification) {
        BaseBundle bundle = notification.extras;
        // A null extras bundle or a missing flag sends the notification down the direct path.
        boolean useSideChannel = bundle != null && bundle.getBoolean("android.support.useSideChannel");

        if (useSideChannel) {
            String packageName = mContext.getPackageName();
            SideChannelTask packet = new SideChannelTask();
            packet.packageName = packageName;
            packet.id = id;
            packet.notification = notification;
            VarHandle.storeStoreFence();
            // The lock makes the null check and the creation of the shared worker one step, so
            // concurrent calls create at most one SideChannelWorker; it gets the application
            // context because the static field outlives this poster.
            synchronized (sSideChannelLock) {
                SideChannelWorker channel = sSideChannelManager;
                if (channel == null) {
                    Context appContext = mContext.getApplicationContext();
                    SideChannelWorker newChannel = new SideChannelWorker(appContext);
                    sSideChannelManager = newChannel;
                    channel = newChannel;
                }
                // The packet travels as message what 0 to the worker's handler, so the worker
                // handles it on that handler's thread.
                channel.handler.obtainMessage(0, packet).sendToTarget();
            }
            // Delivered through the side channel, so drop any copy posted directly
            mNotificationManager.cancel(null, id);
        } else {
            // The tag is null, so id alone identifies this notification.
            mNotificationManager.notify(null, id, notification);
        }
    }
}
