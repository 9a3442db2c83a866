package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;

import java.lang.invoke.VarHandle;

public final class LazyItemsScope extends LazyLayoutIntervalContent {
    public static final ItemTypeLambda DEFAULT_LAMBDA = new ItemTypeLambda((byte) 17);
    public ParamsHolder params;
    public MutableIntervalList intervals;
    public boolean hasItems;

    public static void addItem(LazyItemsScope scope, SuspendFunction block, ComposableLambda content) {
        MutableIntervalList intervals = scope.intervals;
        FunctionWrapper keyWrapper = new FunctionWrapper((byte) 23);
        keyWrapper.block = block;
        VarHandle.storeStoreFence();
        ConstantLambda typeLambda = new ConstantLambda((byte) 17);
        VarHandle.storeStoreFence();
        ItemContentLambda contentLambda = new ItemContentLambda((byte) 2);
        contentLambda.content = content;
        VarHandle.storeStoreFence();
        ComposableLambda itemContent = new ComposableLambda(-291643851, true, contentLambda);
        intervals.addInterval(1, new LazyItemInterval(null, keyWrapper, typeLambda, itemContent));
        scope.hasItems = true;
    }

    @Override
    public final MutableIntervalList getIntervals() {
        return intervals;
    }
}
