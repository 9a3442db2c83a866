package unnamed;

import java.lang.invoke.VarHandle;

public final class SubcomposeStateBlock implements SuspendFunction2 {

    public SubcomposeLayoutHolder holder;
    public final byte $id;

    public SubcomposeStateBlock(byte id) {
        super();
        this.$id = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object unit = Unit.INSTANCE;
        SubcomposeLayoutHolder layoutHolder = this.holder;
        switch ($id) {
            case 0 -> {
                SlotReusePolicy policy = layoutHolder.reusePolicy;
                FocusModifier node = (FocusModifier) p0;
                SubcomposeLayoutHolder receiver = (SubcomposeLayoutHolder) p1;
                SubcomposeState state = node.subcomposeState;
                if (state == null) {
                    state = new SubcomposeState();
                    state.root = node;
                    state.reusePolicy = policy;
                    long[] emptyGroup = ScatterSets.EMPTY_GROUP;
                    state.nodeStates = new HashBuffer();
                    state.slotNodes = new HashBuffer();
                    SubcomposeScope scope = new SubcomposeScope();
                    scope.state = state;
                    scope.layoutDirection = LayoutDirection.Rtl;
                    VarHandle.storeStoreFence();
                    state.scope = scope;
                    IntermediateScope intermediateScope = new IntermediateScope();
                    intermediateScope.state = state;
                    intermediateScope.scope = scope;
                    VarHandle.storeStoreFence();
                    state.intermediateScope = intermediateScope;
                    state.precomposedNodes = new HashBuffer();
                    int emptySize = IntCollections.EMPTY_SIZE;
                    IndexMap indexMap = new IndexMap(6);
                    SlotReuseBlock reuseBlock = new SlotReuseBlock((byte) 0);
                    reuseBlock.indexMap = indexMap;
                    VarHandle.storeStoreFence();
                    state.reuseBlock = reuseBlock;
                    state.reusedSlots = new HashBuffer();
                    Object[] slots = new Object[16];
                    state.slotIds = new MutableVector(slots);
                    state.intrinsicsErrorMessage = "Asking for intrinsic measurements of SubcomposeLayout layouts is not supported. This includes components that are built on top of SubcomposeLayout, such as lazy lists, BoxWithConstraints, TabRow, etc. To mitigate this:\n- if intrinsic measurements are used to achieve 'match parent' sizing, consider replacing the parent of the component with a custom layout which controls the order in which children are measured, making intrinsic measurement not needed\n- adding a size modifier to the component, in order to fast return the queried intrinsic measurement.";
                    VarHandle.storeStoreFence();
                    node.subcomposeState = state;
                }
                layoutHolder.state = state;
                layoutHolder.requireState().makeActive();
                SubcomposeState cur = layoutHolder.requireState();
                if (cur.reusePolicy != policy) {
                    cur.reusePolicy = policy;
                    cur.releaseSlots(false);
                    FocusModifier.requestRemeasure(cur.root, false, 7);
                }
                return unit;
            }
            case 1 -> {
                FocusModifier node = (FocusModifier) p0;
                CompositionContext context = (CompositionContext) p1;
                layoutHolder.requireState().compositionContext = context;
                return unit;
            }
            default -> {
                FocusModifier node = (FocusModifier) p0;
                SuspendFunction2 block = (SuspendFunction2) p1;
                SubcomposeState cur = layoutHolder.requireState();
                String message = cur.intrinsicsErrorMessage;
                node.setMeasurePolicy(new SubcomposeMeasurePolicy(cur, block, message));
                return unit;
            }
        }
    }
}
