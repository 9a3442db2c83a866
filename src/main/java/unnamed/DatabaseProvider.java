/*
 * Opens the settings database once per application object; get hands out the holder whose instance is the
 * AppDatabase. DEFAULT_SELECTION is the notification kinds that are on until the user changes them.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DatabaseProvider {
    public static final Set DEFAULT_SELECTION = new LinkedHashSet<>(Arrays.asList(
            "GRABBED", "IMPORTED", "FAILED", "ATTENTION", "HEALTH", "DISK", "OFFLINE", "TORRENT_DONE"));
    private static DatabaseProvider provider;

    public final Object instance;
    private Context context;

    private DatabaseProvider(Object instance) {
        this.instance = instance;
    }

    public static synchronized DatabaseProvider get(Context context) {
        Context appContext = context.getApplicationContext();
        // A new application object (a restarted process) opens the database afresh.
        if (provider == null || provider.context != appContext) {
            provider = new DatabaseProvider(new AppDatabase(appContext));
            provider.context = appContext;
        }
        return provider;
    }
}
