package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class StateSetterBlock implements SuspendBlock {

    public StateHolder state;
    public final byte $id;

    public StateSetterBlock(byte id) {
        super();
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        StateHolder holder = this.state;
        switch ($id) {
            case 0 -> {
                LayoutInfo result = null;
                LayoutInfo value = (LayoutInfo) holder.getValue();
                if (value != null) {
                    result = value;
                } else {
                    Preconditions.illegalState("Required value was null.");
                    Logger.fail();
                }
                return result;
            }
            case 1 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 2 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 3 -> {
                holder.setValue(null);
                return unit;
            }
            case 4 -> {
                holder.setValue(null);
                return unit;
            }
            case 5 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 6 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 7 -> {
                holder.setValue(null);
                return unit;
            }
            case 8 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 9 -> {
                holder.setValue(null);
                return unit;
            }
            case 10 -> {
                holder.setValue(null);
                return unit;
            }
            case 11 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 12 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 13 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 14 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 15 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 16 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 17 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 18 -> {
                holder.setValue(((Number) holder.getValue()).longValue() - 7L);
                return unit;
            }
            case 19 -> {
                holder.setValue(((Number) holder.getValue()).longValue() + 28L);
                return unit;
            }
            case 20 -> {
                holder.setValue(null);
                return unit;
            }
            case 21 -> {
                holder.setValue(null);
                return unit;
            }
            case 22 -> {
                Boolean value = (Boolean) holder.getValue();
                value.booleanValue();
                return value;
            }
            case 23 -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 24 -> {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 25 -> {
                SuspendFunction t = (SuspendFunction) holder.getValue();
                LazyItemsScope scope = new LazyItemsScope();
                ParamsHolder containerParams = new ParamsHolder();
                containerParams.owner = scope;
                ArrayList list = new ArrayList<>();
                list.add(new IntervalEntry(0, 0));
                containerParams.items = list;
                containerParams.lastIndex = -1;
                containerParams.extras = new ArrayList<>();
                containerParams.keys = EmptyList.INSTANCE;
                VarHandle.storeStoreFence();
                scope.params = containerParams;
                scope.intervals = new androidx.compose.foundation.lazy.layout.MutableIntervalList();
                t.invoke(scope);
                VarHandle.storeStoreFence();
                return scope;
            }
            case 26 -> {
                return (ItemProvider) ((SuspendBlock) holder.getValue()).invoke();
            }
            case 27 -> {
                SuspendFunction t = (SuspendFunction) holder.getValue();
                GridItemsScope containerScope = new GridItemsScope();
                containerScope.intervals = new androidx.compose.foundation.lazy.layout.MutableIntervalList();
                t.invoke(containerScope);
                VarHandle.storeStoreFence();
                return containerScope;
            }
            case 28 -> {
                holder.setValue(null);
                return unit;
            }
            default -> {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
