/*
 * Click callback whose byte tag picks between two submit paths. Tag 0 forwards the captured
 * episode, scope, state holders, key sink and server config to MovieEmptyLists.submitMovieName,
 * and any other tag forwards them to SeriesScreens2.submitSeriesName. The argument is only
 * checked, never passed on, and the call always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

public final class ForwardingLambda implements ClickAction {

    public final byte tag;

    public FocusManager model;
    public CoroutineScope2 scope;
    public StateHolder stateA;
    public StateHolder stateB;
    public StateHolder stateC;
    public StateHolder stateD;
    public StateHolder stateE;
    public EventSink2 keys;
    public ServerConfig settings;
    public StateHolder stateF;
    /**
     * Holds a MovieApi for tag 0 and an ApiClient otherwise. It is passed as the sixth
     * argument, between the third and fourth state holders.
     */
    public Object data;

    public ForwardingLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = tag;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                FocusManager episode = this.model;
                CoroutineScope2 coroutineScope = this.scope;
                StateHolder first = this.stateA;
                StateHolder second = this.stateB;
                StateHolder third = this.stateC;
                MovieApi source = (MovieApi) this.data;
                StateHolder fourth = this.stateD;
                StateHolder fifth = this.stateE;
                EventSink2 sink = this.keys;
                ServerConfig config = this.settings;
                StateHolder sixth = this.stateF;
                ((KeyboardActionScope) p1).getClass();
                // The cast and getClass call above throw if p1 is null or not a KeyboardActionScope,
                // before anything is submitted.
                MovieEmptyLists.submitMovieName(episode, coroutineScope, first, second, third, source, fourth, fifth,
                        sink, config, sixth);
                return unit;
            }
            default: {
                FocusManager episode = this.model;
                CoroutineScope2 coroutineScope = this.scope;
                StateHolder first = this.stateA;
                StateHolder second = this.stateB;
                StateHolder third = this.stateC;
                ApiClient client = (ApiClient) this.data;
                StateHolder fourth = this.stateD;
                StateHolder fifth = this.stateE;
                EventSink2 sink = this.keys;
                ServerConfig config = this.settings;
                StateHolder sixth = this.stateF;
                ((KeyboardActionScope) p1).getClass();
                // Uses the same argument order as the movie path; only the sixth value's type and
                // the target differ.
                SeriesScreens2.submitSeriesName(episode, coroutineScope, first, second, third, client, fourth, fifth,
                        sink, config, sixth);
                return unit;
            }
        }
    }
}
