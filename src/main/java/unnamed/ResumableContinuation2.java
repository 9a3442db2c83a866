/*
 * Keeps values for DetailLoading.loadDetails across a suspension. t stores the resumed value in
 * result, flags the resumption, and calls loadDetails with nulls for every argument except this
 * continuation, so the values held here are all that the re-entered call receives.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation2 extends vg0 {
    public Integer itemCount;
    public DetailRequest request;
    public Integer pageIndex;
    public db2 loadingState;
    public db2 detailState;
    public db2 errorState;
    public db2 retryState;
    public FilterOptions filterSpec;
    public SortOptions sortSpec;
    public Integer limit;
    public int offset;
    public Object result;
    public int suspendFlags;

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function
        this.suspendFlags |= Integer.MIN_VALUE;
        return DetailLoading.loadDetails(null, null, null, null, null, null, null, null, null, this);
    }

    public ResumableContinuation2(Continuation continuation) {
        super(continuation);
    }
}
