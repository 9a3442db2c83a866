/*
 * Stands in for the Compose runtime's Updater (set, init) and the Compose UI's node setters
 * (ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier,
 * SetDensity) under the names the decompiled layouts use. A NodeUpdater wraps either a real setter, a
 * function of a node and a value, or an init block, a function of a node; it is of every name the code
 * declares these under. set and init do what the real inline Updater.set and Updater.init do, on the
 * composer the layout is emitted with.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

public final class NodeUpdater extends SetterLambda implements AbstractKey, NodeOperation, NodeSetter, NodeAction, KeyHashApplier, a60, NodeHook, HookLambda, Function1<Object, Object>, FunctionBase<Object> {
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy(), null);
    public static final NodeUpdater setLocals = new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), null);
    public static final NodeUpdater setKeyHash = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash(), null);
    public static final NodeUpdater setModifier = new NodeUpdater(ComposeUiNode.Companion.getSetModifier(), null);
    public static final NodeUpdater setDensity = new NodeUpdater(ComposeUiNode.Companion.getSetDensity(), null);
    /**
     * The init block the layouts run after setting the key hash. In Compose UI 1.7.8 SetCompositeKeyHash
     * already gives the node its hash, so there is nothing left for this block to do.
     */
    public static final NodeUpdater applyKeyHash = new NodeUpdater(null, node -> Unit.INSTANCE);

    public final Function2 setter;
    public final Function1 block;

    public NodeUpdater(Function2 setter, Function1 block) {
        super((byte) -1);
        this.setter = setter;
        this.block = block;
    }

    /** A setter takes the node and a value; an init block the node alone (the runtime checks this before calling). */
    @Override
    public int getArity() {
        return setter != null ? 2 : 1;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }

    @Override
    public Object invoke(Object node) {
        return block.invoke(node);
    }

    /** The real value behind the decompiled code's wrappers (the composition locals the composer hands out). */
    private static Object unwrap(Object value) {
        return value instanceof CompositionLocalMapAdapter ? ((CompositionLocalMapAdapter) value).map : value;
    }

    /** Applies setter with value to the current node when inserting or when value differs from the last one. */
    public static void set(Object setter, Object composer, Object value) {
        androidx.compose.runtime.Composer real = (androidx.compose.runtime.Composer) composer;
        Object given = unwrap(value);
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), given)) {
            real.updateRememberedValue(given);
            real.apply(given, (Function2) setter);
        }
    }

    /** Runs block on the current node once, when it is being inserted. */
    public static void init(Object composer, Object block) {
        androidx.compose.runtime.Composer real = (androidx.compose.runtime.Composer) composer;
        if (real.getInserting()) {
            real.apply(Unit.INSTANCE, (Object node, Unit unit) -> {
                ((Function1) block).invoke(node);
                return Unit.INSTANCE;
            });
        }
    }

    public static void apply(Object composer, Object block) {
        init(composer, block);
    }
}
