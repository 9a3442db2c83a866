package unnamed;

import java.lang.invoke.VarHandle;

public final class LazyItemsScope extends ResultUtils {
    public static final ItemTypeLambda DEFAULT_LAMBDA = new ItemTypeLambda((byte) 17);
    public ParamsHolder params;
    public IntervalList intervals;
    public boolean hasItems;

    public static void addItem(LazyItemsScope scope, SuspendFunction block, ComposableLambda content) {
        IntervalList intervals = scope.intervals;
        FunctionWrapper keyWrapper = new FunctionWrapper((byte) 23);
        keyWrapper.block = block;
        VarHandle.storeStoreFence();
        ConstantLambda typeLambda = new ConstantLambda((byte) 17);
        VarHandle.storeStoreFence();
        ContentLambda contentLambda = new ContentLambda((byte) 2);
        contentLambda.content = content;
        VarHandle.storeStoreFence();
        ComposableLambda itemContent = new ComposableLambda(-291643851, true, contentLambda);
        intervals.add(1, new LazyItemInterval(null, keyWrapper, typeLambda, itemContent));
        scope.hasItems = true;
    }

    @Override
    public final IntervalList getIntervals() {
        return intervals;
    }
}
