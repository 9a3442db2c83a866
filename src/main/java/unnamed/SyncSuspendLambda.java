/*
 * Suspend block that starts the first list load for a screen, shared by two variants chosen by
 * kind. Kind 0 loads movies through MovieEmptyLists with a MovieApi; any other value loads series
 * through SeriesScreens2 with an ApiClient. The loading, list, error, message, page and refresh
 * states are captured at construction and passed on unchanged. invoke builds a fresh instance
 * through create and runs its body at once, returning Unit.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class SyncSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public final byte kind;
    public final MutableState loadingState;
    public final MutableState itemsState;
    public final FocusManager episode;
    public final CoroutineScope scope;
    public final MutableState errorState;
    public final MutableState messageState;
    public final MutableState pageState;
    /**
     * Stored as Object. create and invokeSuspend cast it to MovieApi when kind is 0 and to
     * ApiClient otherwise, so a mismatched pair fails with ClassCastException.
     */
    public final Object api;
    public final EventSink2 navController;
    public final ServerConfig server;
    public final MutableState refreshState;

    public SyncSuspendLambda(MutableState mutableState, MutableState mutableState2, FocusManager episode, CoroutineScope coroutineScope, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Object obj, EventSink2 artist, ServerConfig serverConfig, MutableState mutableState6, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.loadingState = mutableState;
        this.itemsState = mutableState2;
        this.episode = episode;
        this.scope = coroutineScope;
        this.errorState = mutableState3;
        this.messageState = mutableState4;
        this.pageState = mutableState5;
        this.api = obj;
        this.navController = artist;
        this.server = serverConfig;
        this.refreshState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((SyncSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((SyncSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new SyncSuspendLambda(this.loadingState, this.itemsState, this.episode, this.scope, this.errorState, this.messageState, this.pageState, (MovieApi) this.api, this.navController, this.server, this.refreshState, continuation, (byte) 0);
            default:
                return new SyncSuspendLambda(this.loadingState, this.itemsState, this.episode, this.scope, this.errorState, this.messageState, this.pageState, (ApiClient) this.api, this.navController, this.server, this.refreshState, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming value holds a failure, before any state is read.
                ResultKt.throwOnFailure(obj);
                List movies = MovieEmptyLists.EMPTY;
                // Load only while loading is requested and nothing has been loaded yet
                if ((Boolean) this.loadingState.getValue() && (List) this.itemsState.getValue() == null) {
                    // Both guards are read again on every run, so a run after the list has been
                    // set does nothing. loadingState's value is unboxed and must not be null.
                    MovieEmptyLists.submitMovieName(this.episode, this.scope, this.errorState, this.messageState, this.pageState, (MovieApi) this.api, this.itemsState, this.loadingState, this.navController, this.server, this.refreshState);
                }
                return Unit.INSTANCE;
            default:
                Object coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List series = SeriesScreens2.filterOptions;
                // Same guard as the movie branch, applied to the series list.
                if ((Boolean) this.loadingState.getValue() && (List) this.itemsState.getValue() == null) {
                    SeriesScreens2.submitSeriesName(this.episode, (CoroutineScope2) this.scope, (StateHolder) this.errorState, (StateHolder) this.messageState, (StateHolder) this.pageState, (ApiClient) this.api, (StateHolder) this.itemsState, (StateHolder) this.loadingState, this.navController, this.server, (StateHolder) this.refreshState);
                }
                return Unit.INSTANCE;
        }
    }
}
