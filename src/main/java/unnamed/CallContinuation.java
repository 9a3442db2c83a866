/*
 * Continuation state for a suspending fetchWantedEpisodes call: resume stores the result, sets the
 * top bit of label and calls fetchWantedEpisodes again with 0, 0 and this continuation.
 */
package unnamed;

public final class CallContinuation extends ContextJob {
    public int label;
    public Object result;

    public final DetailRequest api;

    public CallContinuation(DetailRequest subtitleClient, ContextJob vg) {
        super(vg);
        this.api = subtitleClient;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return api.fetchWantedEpisodes(0, 0, this);
    }
}
