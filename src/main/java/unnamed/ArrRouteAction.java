/*
 * Opens an artist, movie or series depending on label. When the item has an id, a route built from
 * the server id and that id is emitted on navigator; otherwise the item itself is stored in state.
 * Label 0 handles artists, 1 movies and any other value series, and all return unit.
 */
package unnamed;

import com.raldevex.arrctrl.ui.nav.ArtistRoute;
import com.raldevex.arrctrl.ui.nav.MovieRoute;
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute;

import java.util.List;

/*
 * Action lambdas that capture multiple outer values.
 */
public final class ArrRouteAction implements SuspendBlock {
    public EventSink2 navigator;
    public ServerConfig artist;

    public StateHolder state;
    /**
     * item's type must match the label's case, or the cast in run throws ClassCastException.
     */
    public Object item;

    public final byte label;

    public ArrRouteAction(byte label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
	    Object unit = g74.a;
        switch (label) {
			case 0: {
				ArtistItem artistItem = (ArtistItem) this.item;
                Integer artistId = artistItem.id;

				if (artistId != null) {
					// artist.id supplies the server id for every route, so artist must be set
					// before run when the item has an id.
					this.navigator.emit(new ArtistRoute(artist.id, artistId.intValue()));
				} else {
					List list = ArtistAddScreenKt.syncModes;
					// An item without an id is not navigated to; it is placed in state instead.
					this.state.setValue(artistItem);
				}
                return unit;
			}
			case 1: {
				MovieItem movieItem = (MovieItem) this.item;
				Integer movieId = movieItem.id;

				if (movieId != null) {
					this.navigator.emit(new MovieRoute(artist.id, movieId.intValue()));
				} else {
					List list = MovieEmptyLists.EMPTY;
					this.state.setValue(movieItem);
				}
                return unit;
			}
			default: {
				Series seriesItem = (Series) this.item;
                Integer seriesId = seriesItem.existingSeriesId;

				if (seriesId != null) {
					this.navigator.emit(new SeriesDetailRoute(artist.id, seriesId.intValue()));
				} else {
					List list = SeriesScreens2.filterOptions;
					this.state.setValue(seriesItem);
				}
				return unit;
			}
		}
    }
}
