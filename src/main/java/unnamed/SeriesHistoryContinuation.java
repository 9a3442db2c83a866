package unnamed;

public final class SeriesHistoryContinuation extends ContextJob {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public SeriesHistoryContinuation(ApiClient apiClient, ContextJob continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= 0x80000000;
        Object result = this.this$0.getSeriesHistory(0, this);
        return result;
    }
}
