/*
 * Composable body that emits one layout node with a box measure policy, sized by a height range
 * from barHeight to 56, and renders content inside it. When the composer reports nothing to do, it
 * skips to the group end instead. It always returns VoidResult.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

public final class BarLambda implements SuspendFunction2 {
    public float barHeight;
    public Function3 content;

    @Override
    public final Object invoke(Object o, Object o2) {
        UiComposer composer = (UiComposer) o;
        int intValue = ((Number) o2).intValue();
        // The first test passes bit 1 of the changed mask; the second argument is false only when
        // the two low bits equal exactly 2.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            UiModifier barModifier = SizeModifiers.heightRange(ModifierCompanion.INSTANCE, this.barHeight, 56.0f);
            Alignment alignment = ComposeUiHelper.BOX_ALIGNMENT;
            Function3 block = this.content;
            MeasurePolicyAdapter policy = DrawUtilsKt.boxPolicy(alignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeNodeRef currentCompositionLocalMap = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, barModifier);
            NodeFactoryHolder.INSTANCE.getClass();
            composer.startReusableNode();
            // While inserting, a new node is created from UiNode.CONSTRUCTOR; otherwise the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeSetters.set(ComposeUiHelper.SET_MEASURE_POLICY, composer, policy);
            NodeSetters.set(ComposeUiHelper.SET_LOCALS, composer, currentCompositionLocalMap);
            NodeUpdater setCompositeKeyHash = ComposeUiHelper.SET_KEY_HASH;
            // The key hash is written only on insert, or when the remembered value no longer
            // matches it.
            if (composer.inserting || !FloatArrays.matchesInt(composer.rememberedValue(), hashCode)) {
                UrlBuilder.setKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeSetters.set(ComposeUiHelper.SET_MODIFIER, composer, materialized);
            ContentInvoker.render(0, block, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
