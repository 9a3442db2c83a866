package unnamed;

public final class DetailRequestContinuation extends ContextJob {
    public DetailRequest request;
    public Object result;
    public int label;
    public final DetailRequest this$0;

    public DetailRequestContinuation(DetailRequest detailRequest, ContextJob continuation) {
        super(continuation);
        this.this$0 = detailRequest;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= -2147483648;
        Object movieHistory = this.this$0.fetchMovieHistory(0, this);
        return movieHistory;
    }
}
