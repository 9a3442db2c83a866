/*
 * Sets dialogState to false, then calls SeriesScreens.runWithMessage with a message chosen from the
 * season's (movie's) current monitored flag and an ApplyProfileCoroutine built from the client, the
 * series (filter), the season number (position) and the season: the series details' season switch.
 * All eight fields must be set before invoke, which always returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class MovieMonitorToggleTask implements SuspendBlock {
    public MovieMonitorState movie;
    public StateHolder dialogState;
    public ApiClient client;
    public SeriesItem filter;
    public int position;
    public Context context;
    public CoroutineScope2 scope;
    public OpenInSeerrAction messageHost;

    @Override
    public final Object invoke() {
        MovieMonitorState movie = this.movie;
        StateHolder dialogState = this.dialogState;
        ApiClient client = this.client;
        SeriesItem filter = this.filter;
        int position = this.position;
        Context context = this.context;
        CoroutineScope2 scope = this.scope;
        OpenInSeerrAction messageHost = this.messageHost;
        dialogState.setValue(Boolean.FALSE);
        SeriesScreens.runWithMessage(context, scope, messageHost,
                movie.monitored ? com.raldevex.arrctrl.R.string.movie_now_unmonitored
                : com.raldevex.arrctrl.R.string.movie_now_monitored, new ApplyProfileCoroutine(client, filter, position, movie, null));
        return UnitValue.INSTANCE;
    }
}
