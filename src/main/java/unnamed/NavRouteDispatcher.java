/*
 * Maps a numeric kind to one of several actions behind a single four-argument invoke. Kinds 0 to 5
 * decode a navigation route from the second argument and render the matching screen with the
 * composer passed third. Kind 6 only consults the composer, and every other kind builds a
 * TextClassifierController from the four arguments. The kind is fixed at construction, so one
 * dispatcher instance always takes the same branch. Branches 0 to 6 return the shared g74.a value,
 * while the default branch returns the new controller, so a caller must know which kind it holds
 * to use the result.
 */
package unnamed;

import android.content.Context;

import com.raldevex.arrctrl.ui.nav.AddMovieRoute;
import com.raldevex.arrctrl.ui.nav.EpisodeReleasesRoute;
import com.raldevex.arrctrl.ui.nav.MovieReleasesRoute;
import com.raldevex.arrctrl.ui.nav.SeasonReleasesRoute;
import com.raldevex.arrctrl.ui.nav.SeasonRoute;
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute;

import java.lang.invoke.VarHandle;

public final class NavRouteDispatcher implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 6 falls to the controller-building
     * default, so a new kind needs its own case placed before that default.
     */
    public final byte kind;

    public NavRouteDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Arguments are untyped and cast per branch. Passing the wrong types for the kind throws
     * ClassCastException, and a null fourth argument in branches 0 to 6 throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object unit = g74.a;
        switch (this.kind) {
            case 0:
                HostScope hostScope = (HostScope) obj;
                Target2 target2 = (Target2) obj2;
                // The fourth argument is only unboxed just below and its value is ignored; the
                // unboxing still fails fast if it is not an Integer.
                f81 composer = (f81) obj3;
                ((Integer) obj4).intValue();
                // decodeRoute reads the route object of the requested class out of target2. Its
                // fields then become the screen's arguments, and the trailing 0 is passed
                // unchanged to every screen call.
                MovieReleasesRoute movieReleasesRoute = (MovieReleasesRoute) ResultUtils.decodeRoute(target2, ClassRefs.of(MovieReleasesRoute.class));
                CompositionLocalFactoryKt.MovieReleasesScreen(movieReleasesRoute.serverId, movieReleasesRoute.movieId, movieReleasesRoute.title, composer, 0);
                break;
            case 1:
                HostScope hostScope2 = (HostScope) obj;
                Target2 target22 = (Target2) obj2;
                f81 composer2 = (f81) obj3;
                ((Integer) obj4).intValue();
                AddMovieRoute addMovieRoute = (AddMovieRoute) ResultUtils.decodeRoute(target22, ClassRefs.of(AddMovieRoute.class));
                MovieEmptyLists.AddMovieScreen(addMovieRoute.serverId, addMovieRoute.term, composer2, 0);
                break;
            case 2:
                HostScope hostScope3 = (HostScope) obj;
                Target2 target23 = (Target2) obj2;
                f81 composer3 = (f81) obj3;
                ((Integer) obj4).intValue();
                SeriesDetailRoute seriesDetailRoute = (SeriesDetailRoute) ResultUtils.decodeRoute(target23, ClassRefs.of(SeriesDetailRoute.class));
                String serverId = seriesDetailRoute.serverId;
                // The argument order differs from the other screens: series id first, then 0, then
                // the composer, with the server id last.
                SeriesScreens.SeriesScreen(seriesDetailRoute.seriesId, 0, composer3, serverId);
                break;
            case 3:
                HostScope hostScope4 = (HostScope) obj;
                Target2 target24 = (Target2) obj2;
                f81 composer4 = (f81) obj3;
                ((Integer) obj4).intValue();
                SeasonRoute seasonRoute = (SeasonRoute) ResultUtils.decodeRoute(target24, ClassRefs.of(SeasonRoute.class));
                FloatFormat.SeasonScreen(seasonRoute.serverId, seasonRoute.seriesId, seasonRoute.season, composer4, 0);
                break;
            case 4:
                HostScope hostScope5 = (HostScope) obj;
                Target2 target25 = (Target2) obj2;
                f81 composer5 = (f81) obj3;
                ((Integer) obj4).intValue();
                SeasonReleasesRoute seasonReleasesRoute = (SeasonReleasesRoute) ResultUtils.decodeRoute(target25, ClassRefs.of(SeasonReleasesRoute.class));
                AppHelpers.showServerSubItem(seasonReleasesRoute.serverId, seasonReleasesRoute.seriesId, seasonReleasesRoute.season, seasonReleasesRoute.title, composer5, 0);
                break;
            case 5:
                HostScope hostScope6 = (HostScope) obj;
                Target2 target26 = (Target2) obj2;
                f81 composer6 = (f81) obj3;
                ((Integer) obj4).intValue();
                EpisodeReleasesRoute episodeReleasesRoute = (EpisodeReleasesRoute) ResultUtils.decodeRoute(target26, ClassRefs.of(EpisodeReleasesRoute.class));
                AppHelpers.showLabeledText(episodeReleasesRoute.serverId, episodeReleasesRoute.episodeId, episodeReleasesRoute.title, composer6, 0);
                break;
            case 6:
                s63 boxScope = (s63) obj;
                ServerConfig serverConfig = (ServerConfig) obj2;
                f81 composer7 = (f81) obj3;
                int intValue = ((Integer) obj4).intValue();
                // R receives bit 0 of intValue as its first argument. Its second argument is false
                // only when bit 7 is set and bit 0 is clear: 128 gives false, while 129 or 0 gives
                // true. U is called only when R returns false, and both paths return g74.a.
                if (!composer7.R(intValue & 1, (intValue & 129) != 128)) {
                    composer7.U();
                    break;
                }
                break;
            default:
                ScopeHandle scopeHandle = (ScopeHandle) obj;
                Context context = (Context) obj2;
                SettingsHolder settingsHolder = (SettingsHolder) obj3;
                LocaleHolder localeHolder = (LocaleHolder) obj4;
                // The controller's fields are set one by one, using a fresh mutex, a state
                // built from null and a dedicated lock object, before the reference escapes.
                TextClassifierController textClassifierController = new TextClassifierController();
                textClassifierController.dispatcherContext = scopeHandle.getCoroutineContext();
                textClassifierController.context = context;
                textClassifierController.settings = settingsHolder;
                textClassifierController.setLocaleSettings(localeHolder);
                textClassifierController.mutex = new sb2();
                textClassifierController.resultState = ErrorText.stateOf(null);
                textClassifierController.cache = new Object();
                // The store-store fence orders all the field writes above before the reference is
                // returned, so another thread that receives the controller does not see those
                // fields unset.
                VarHandle.storeStoreFence();
                return textClassifierController;
        }
        return unit;
    }
}
