/*
 * Observer that sets matched to true once an event's payload is the same object as target; it
 * never resets the flag.
 */
package unnamed;

public final class FlagOnMatch implements EventObserver {

    public boolean matched;

    public MatchTarget target;

    @Override
    public final void onEvent(EventSource key, Object payload) {
        if (payload == this.target) {
            this.matched = true;
        }
    }
}
