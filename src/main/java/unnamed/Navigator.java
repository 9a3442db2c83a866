/*
 * The app's navigator as the screens reach it (NavLocals): it moves the one navigation host's
 * NavController. A route object goes to its destination (navigate, b, emit); a route string such as
 * "link/movie/603" goes, as a deep link under ROUTE_LINK, to the destination whose deep link matches
 * it; back pops the top screen.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.NavHostController;

public class Navigator implements ke2, EventSink2, RouteNavigator, DataSource {
    /** The prefix that makes a route string a deep link of the navigation host. */
    public static final String ROUTE_LINK = "android-app://androidx.navigation/";

    public final NavHostController controller;

    public Navigator(NavHostController controller) {
        this.controller = controller;
    }

    @Override
    public void navigate(Object route) {
        if (route instanceof String) {
            controller.navigate(Uri.parse(ROUTE_LINK + route));
        } else {
            controller.navigate(route, null, null);
        }
    }

    @Override
    public void b(Object route) {
        navigate(route);
    }

    @Override
    public void emit(Object route) {
        navigate(route);
    }

    public void back() {
        controller.popBackStack();
    }

    @Override
    public void navigateBack() {
        back();
    }
}
