/*
 * Action that starts background work on coroutineScope and reports through onSuccess and
 * onFailure. Kind 0 starts an EpisodeSearchJob of kind 0 with the movie_search_started message.
 * Any other kind starts a kind-1 job whose message depends on the episode's monitored flag. All
 * six fields must be set before run; item is read in both branches.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class MovieSearchLauncher implements SuspendBlock {
    public Episode item;
    public ApiClient scope;
    public Context context;
    public CoroutineScope coroutineScope;
    public SuspendBlock onSuccess;
    public SuspendBlock onFailure;
    public final byte kind;

    public MovieSearchLauncher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object unit = VoidResult.INSTANCE;
        switch (b) {
            case 0:
                ApiClient seriesApiClient = this.scope;
                Episode episode = this.item;
                Context context = this.context;
                CoroutineScope coroutineScope2 = this.coroutineScope;
                SuspendBlock successCallback = this.onSuccess;
                SuspendBlock failureCallback = this.onFailure;
                EpisodeSearchJob episodeSearchJob = new EpisodeSearchJob(seriesApiClient, episode, (byte) 0);
                // The message is resolved from context before launch, so the NotifyingAction
                // carries ready text along with both callbacks.
                String string = context.getString(com.raldevex.arrctrl.R.string.movie_search_started);
                TorrentUiUtils.launch(coroutineScope2, null, null, new NotifyingAction(episodeSearchJob, context, string, successCallback, false, failureCallback, null), 3);
                return unit;
            default:
                Episode episode2 = this.item;
                ApiClient seriesApiClient2 = this.scope;
                Context context2 = this.context;
                CoroutineScope coroutineScope3 = this.coroutineScope;
                SuspendBlock successCallback2 = this.onSuccess;
                SuspendBlock failureCallback2 = this.onFailure;
                // A monitored episode picks movie_now_unmonitored; an unmonitored one picks
                // movie_now_monitored.
                int i = episode2.monitored ? com.raldevex.arrctrl.R.string.movie_now_unmonitored : com.raldevex.arrctrl.R.string.movie_now_monitored;
                // Uses the same client and episode as the search branch, but a job of kind 1.
                EpisodeSearchJob episodeSearchJob2 = new EpisodeSearchJob(seriesApiClient2, episode2, (byte) 1);
                String string2 = context2.getString(i);
                TorrentUiUtils.launch(coroutineScope3, null, null, new NotifyingAction(episodeSearchJob2, context2, string2, successCallback2, false, failureCallback2, null), 3);
                return unit;
        }
    }
}
