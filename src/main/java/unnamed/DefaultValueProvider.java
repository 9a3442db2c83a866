/*
 * Supplies default or initial values chosen by a one-byte selector fixed at construction,
 * dispatching on it in every get() call. Some selectors return shared singletons, others build a
 * fresh object, route destination or mutable state holder per call. A few return null, and two
 * throw to report a missing composition local.
 */
package unnamed;

import android.os.SystemClock;

import com.raldevex.arrctrl.ui.nav.MaintenanceRoute;
import com.raldevex.arrctrl.ui.nav.MoreRoute;
import com.raldevex.arrctrl.ui.nav.MoviesRoute;
import com.raldevex.arrctrl.ui.nav.MusicRoute;

import java.lang.annotation.Annotation;
import java.util.UUID;

public final class DefaultValueProvider implements SuspendBlock {
    /**
     * Read on every get(); values 0 to 28 have their own branch, and any other value, including a
     * negative one, falls to the default branch.
     */
    public final byte kind;

    public DefaultValueProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EmptyMarker.INSTANCE;
            case 1:
                return DefaultMarker.INSTANCE;
            case 2:
                return NoOpHolder.INSTANCE;
            case 3:
                // A new instance is built on each call, unlike the singleton branches above.
                return new FocusModifier(3);
            case 4:
                return new ZeroPairA(0, 0);
            case 5:
                return new ZeroPairB(0, 0);
            case 6:
                return null;
            case 7:
                return AsyncImageModelEquality.INSTANCE;
            case 8:
                return NullProviderB.INSTANCE;
            case 9:
                // This branch never returns, so get() always fails for selector 9, with a message
                // naming the missing local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 10:
            case 11:
                return null;
            case 12:
                DefaultKey defaultKey = DefaultHolder.defaultKey;
                return ComposeUiHelper.defaultValue;
            case 13:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 14:
                return null;
            case 15:
                // A new destination is built per call, pairing the route's fully qualified name
                // with its singleton and an empty annotation array.
                return new RouteDestination("com.raldevex.arrctrl.ui.nav.MaintenanceRoute", MaintenanceRoute.INSTANCE, new Annotation[0]);
            case 16:
                // Each call creates a separate state holder, so two callers using the same
                // selector never share state.
                return AppTheme2.mutableStateOf(null);
            case 17:
                return AppTheme2.mutableStateOf(null);
            case 18:
                return AppTheme2.mutableStateOf(BackupsTab.BACKUPS);
            case 19:
                return Boolean.FALSE;
            case 20:
                return DefaultObject.INSTANCE;
            case 21:
                // Yields a new random UUID on every call, so the value is not stable across calls.
                return UUID.randomUUID();
            case 22:
                return new RouteDestination("com.raldevex.arrctrl.ui.nav.MoreRoute", MoreRoute.INSTANCE, new Annotation[0]);
            case 23:
                // Boxed to a Long; it is milliseconds since boot, read at the moment get() runs.
                return SystemClock.elapsedRealtime();
            case 24:
                return new RouteDestination("com.raldevex.arrctrl.ui.nav.MoviesRoute", MoviesRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new RouteDestination("com.raldevex.arrctrl.ui.nav.MusicRoute", MusicRoute.INSTANCE, new Annotation[0]);
            case 26:
                return AppTheme2.mutableStateOf(null);
            case 27:
                return AppTheme2.mutableStateOf(Boolean.FALSE);
            case 28:
                return AppTheme2.mutableStateOf("ALL");
            default:
                // Fallback for every selector outside 0 to 28, so kind 29 or -1 yields a state
                // holder starting at the empty string.
                return AppTheme2.mutableStateOf("");
        }
    }
}
