/*
 * Action with no arguments that sends one navigation request through the captured navigator,
 * choosing the route by branch.
 */
package unnamed;

import com.raldevex.arrctrl.ui.nav.MediaSubtitlesRoute;
import com.raldevex.arrctrl.ui.nav.ServerEditRoute;

public final class NavigateAction
implements SuspendBlock {
    /**
     * Branch 0: index passed to the subtitles route. Other branch: 0 means open the server edit
     * route.
     */
    public int tabIndex;
    public EventSink2 navigator;
    /**
     * Branch 0: the Bazarr server (ServerConfig). Other branch: a ServerType.
     */
    public Object routeSource;
    /**
     * Branch 0: a path string. Other branch: the route sent when the index is not 0.
     */
    public Object extra;
    public final byte branch;

    public NavigateAction(byte b) {
        this.branch = b;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitValue.INSTANCE;
        switch (this.branch) {
            case 0: {
                EventSink2 nav = this.navigator;
                ServerConfig media = (ServerConfig) this.routeSource;
                int index = this.tabIndex;
                String path = (String) this.extra;
                // Builds the subtitles route from the media id, the boxed index and the path; the
                // trailing 12 is passed unchanged.
                nav.navigate(new MediaSubtitlesRoute(media.id, Integer.valueOf(index), null, null, path, 12));
                return unit;
            }
            default: {
                int index = this.tabIndex;
                EventSink2 nav = this.navigator;
                ServerType serverType = (ServerType) this.routeSource;
                Object route = this.extra;
                // Index 0 opens the server edit route for this server type (its key); any other
                // index, for example 2, sends the captured route object as is.
                if (index == 0) {
                    nav.navigate(new ServerEditRoute(null, serverType.key, null, null, null, 29));
                } else {
                    nav.navigate(route);
                }
                return unit;
            }
        }
    }
}
