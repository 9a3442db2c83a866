/*
 * Sets dialogState to false, then calls Notifier.show with a message chosen from the movie's
 * current monitored flag and an ApplyProfileCoroutine built from the client, filter, position and
 * movie. All eight fields must be set before invoke, which always returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class MovieMonitorToggleTask implements SuspendBlock {
    public MovieMonitorState movie;
    public StateHolder dialogState;
    public SeriesApiClient client;
    public FilterState filter;
    public int position;
    public Context context;
    public CoroutineScope2 scope;
    public MessageHost messageHost;

    @Override
    public final Object invoke() {
        MovieMonitorState movie = this.movie;
        StateHolder dialogState = this.dialogState;
        SeriesApiClient client = this.client;
        FilterState filter = this.filter;
        int position = this.position;
        Context context = this.context;
        CoroutineScope2 scope = this.scope;
        MessageHost messageHost = this.messageHost;
        dialogState.setValue(Boolean.FALSE);
        Notifier.show(context, scope, messageHost,
                movie.monitored ? com.raldevex.arrctrl.R.string.movie_now_unmonitored
                : com.raldevex.arrctrl.R.string.movie_now_monitored, new ApplyProfileCoroutine(client, filter, position, movie, null));
        return UnitValue.INSTANCE;
    }
}
