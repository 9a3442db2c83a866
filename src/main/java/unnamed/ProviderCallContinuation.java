package unnamed;

import kotlin.coroutines.Continuation;

public final class ProviderCallContinuation extends ContextJob {
    public Object result;
    public int label;
    public final ProviderController this$0;

    public ProviderCallContinuation(ProviderController controller, Continuation continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= -2147483648;
        Object result = this.this$0.call(null, this);
        return result;
    }
}
