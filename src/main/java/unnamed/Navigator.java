/*
 * The app's navigation: a stack of route objects (the route classes of com.raldevex.arrctrl.ui.nav). The
 * screen shown is the last route; navigate and its other names push one, back pops one (never the
 * first).
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public class Navigator implements ke2 {
    public final SnapshotStateList<Object> routes = new SnapshotStateList<>();

    public Navigator(Object start) {
        routes.add(start);
    }

    public Object current() {
        return routes.get(routes.size() - 1);
    }

    public void navigate(Object route) {
        routes.add(route);
    }

    public void b(Object route) {
        navigate(route);
    }

    public void emit(Object route) {
        navigate(route);
    }

    public void back() {
        if (routes.size() > 1) {
            routes.remove(routes.size() - 1);
        }
    }

    public void navigateBack() {
        back();
    }
}
