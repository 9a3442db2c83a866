/*
 * Holds a suspended fetch on a SeriesApiClient: its resume point and the value delivered on
 * resumption, which fetch reads when re-entered with this object.
 */
package unnamed;

public final class SuspendContinuation3 extends ContextJob {
    public int label;
    public final SeriesApiClient owner12;
    public Object result;

    public SuspendContinuation3(SeriesApiClient seriesApiClient, ContextJob contextJob) {
        super(contextJob);
        this.owner12 = seriesApiClient;
    }

    // Stores the result, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in the sign bit leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner12.fetch(this);
    }
}
