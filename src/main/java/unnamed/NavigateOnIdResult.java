/*
 * Handles an optional id result by clearing state and then navigating. Kind 0 opens an
 * ArtistRoute, kind 1 a MovieRoute and any other kind a SeriesDetailRoute, each built from item.id
 * and the received id. A null id navigates back instead. navigator, item and state are set after
 * construction and read at invoke time.
 */
package unnamed;

import com.raldevex.arrctrl.ui.nav.ArtistRoute;
import com.raldevex.arrctrl.ui.nav.MovieRoute;
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute;

public final class NavigateOnIdResult implements Fn1 {
    public EventSink2 navigator;
    public ServerConfig item;
    public MutableValue state;
    public final byte kind;

    public NavigateOnIdResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object id) {
        Object unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0: {
                EventSink2 navigator = this.navigator;
                ServerConfig item = this.item;
                MutableValue state = this.state;
                Integer itemId = (Integer) id;
                // Cleared before navigating in every branch, so it is reset even when the id is
                // null.
                state.setValue(null);
                if (itemId != null) {
                    navigator.navigate(new ArtistRoute(item.id, itemId.intValue()));
                } else {
                    navigator.navigateBack();
                }
                return unit;
            }
            case 1: {
                EventSink2 navigator = this.navigator;
                ServerConfig item = this.item;
                MutableValue state = this.state;
                Integer itemId = (Integer) id;
                state.setValue(null);
                if (itemId != null) {
                    navigator.navigate(new MovieRoute(item.id, itemId.intValue()));
                } else {
                    navigator.navigateBack();
                }
                return unit;
            }
            default: {
                EventSink2 navigator = this.navigator;
                ServerConfig item = this.item;
                MutableValue state = this.state;
                Integer itemId = (Integer) id;
                state.setValue(null);
                if (itemId != null) {
                    navigator.navigate(new SeriesDetailRoute(item.id, itemId.intValue()));
                } else {
                    navigator.navigateBack();
                }
                return unit;
            }
        }
    }
}
