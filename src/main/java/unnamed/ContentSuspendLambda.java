/*
 * Composable content for four kinds, chosen by the kind byte. Kinds 0 to 2 emit one layout node
 * with a top-start measure policy and run next inside it. They differ only in the modifier: 0
 * aligns to centre end and adds a draw modifier, 1 sets a minimum width, 2 uses the default dp
 * modifier as it is. Any other kind resolves the body text style and provides a copy of it around
 * next. next must be assigned before the lambda is invoked.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentSuspendLambda implements SuspendFunction2 {
    /**
     * Child content run inside the emitted node or the provided text style. It is not final and
     * the constructor does not set it.
     */
    public SuspendFunction2 next;
    public final byte kind;

    public ContentSuspendLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        NodeFactory spacing2 = ComposeState.nodeConstructor;
        ModifierCompanion dp = ModifierRoot.INSTANCE;
        Object unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // On a skipped pass, skipToGroupEnd keeps the node and children from earlier.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifierAligned = nv.a.a(dp, ArtistKeys.CENTER_END);
                    Lambda1 drawElement = ArtistKeys.DRAW_ELEMENT;
                    DrawBehindElement drawModifier = new DrawBehindElement();
                    drawModifier.block = drawElement;
                    // Makes the element write visible before the modifier is chained and used.
                    VarHandle.storeStoreFence();
                    Modifier modifierC = modifierAligned.then(drawModifier);
                    SuspendFunction2 suspendFunction = this.next;
                    Background backgroundC = DrawUtilsKt.measurePolicy(ArtistKeys.TOP_START, false);
                    // Long.hashCode folds the 64-bit key into an int by XORing its halves:
                    // 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier modifierP0 = Arrangement2.materialize(composer, modifierC);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Order matters here. The reusable node group opens first. A node is then
                    // created when new content is being inserted, or the existing one is reused.
                    // The updates that follow apply to that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(spacing2);
                    } else {
                        composer.useNode();
                    }
                    Providers.update(ArtistKeys.SET_MEASURE_POLICY, composer, backgroundC);
                    Providers.update(ArtistKeys.SET_LOCAL_MAP, composer, localMap);
                    NodeUpdater compositionKey = ArtistKeys.SET_KEY_HASH;
                    // The key hash is written on insertion or when it differs from the remembered
                    // value, and skipped when unchanged.
                    if (composer.inserting || !JsonUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        UrlBuilder.setKeyHash(keyHash, composer, keyHash, compositionKey);
                    }
                    Providers.update(ArtistKeys.SET_MODIFIER, composer, modifierP0);
                    // Children run after all node properties are set; endGroup(true) then closes
                    // the node.
                    suspendFunction.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Only the modifier differs from kind 0: a minimum width from
                    // Dimensions.MIN_WIDTH, with no alignment or draw element.
                    Modifier modifierB = SizeModifiers.defaultMinSize(dp, Dimensions.MIN_WIDTH, 0.0F, 2);
                    SuspendFunction2 suspendFunction2 = this.next;
                    Background backgroundC2 = DrawUtilsKt.measurePolicy(ArtistKeys.TOP_START, false);
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap localMap2 = composer2.currentLocalMap();
                    Modifier modifierP02 = Arrangement2.materialize(composer2, modifierB);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(spacing2);
                    } else {
                        composer2.useNode();
                    }
                    Providers.update(ArtistKeys.SET_MEASURE_POLICY, composer2, backgroundC2);
                    Providers.update(ArtistKeys.SET_LOCAL_MAP, composer2, localMap2);
                    NodeUpdater compositionKey2 = ArtistKeys.SET_KEY_HASH;
                    if (composer2.inserting || !JsonUtils.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                        UrlBuilder.setKeyHash(keyHash2, composer2, keyHash2, compositionKey2);
                    }
                    Providers.update(ArtistKeys.SET_MODIFIER, composer2, modifierP02);
                    suspendFunction2.invoke(composer2, 0);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    SuspendFunction2 suspendFunction3 = this.next;
                    Background backgroundC3 = DrawUtilsKt.measurePolicy(ArtistKeys.TOP_START, false);
                    int keyHash3 = Long.hashCode(composer3.compoundKeyHash);
                    LocalValueMap localMap3 = composer3.currentLocalMap();
                    // Kind 2 materialises dp directly, with no alignment or size constraint added.
                    Modifier modifierP03 = Arrangement2.materialize(composer3, dp);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(spacing2);
                    } else {
                        composer3.useNode();
                    }
                    Providers.update(ArtistKeys.SET_MEASURE_POLICY, composer3, backgroundC3);
                    Providers.update(ArtistKeys.SET_LOCAL_MAP, composer3, localMap3);
                    NodeUpdater compositionKey3 = ArtistKeys.SET_KEY_HASH;
                    if (composer3.inserting || !JsonUtils.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash3))) {
                        UrlBuilder.setKeyHash(keyHash3, composer3, keyHash3, compositionKey3);
                    }
                    Providers.update(ArtistKeys.SET_MODIFIER, composer3, modifierP03);
                    suspendFunction3.invoke(composer3, 0);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Emits no node: it copies the resolved BODY style and provides it, so text
                    // inside next uses that style.
                    TextStyleProvider.provide(TextStyle2.copy(ComposeHelpers.typography(composer4).body, 0L, 0L, null, null, 0L, 0L, null, 16744447), this.next, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
