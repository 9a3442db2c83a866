/*
 * Composable content lambda with two bodies chosen by id. The default body provides Boolean.TRUE
 * through ThemeHolder and passes a new id-0 instance, carrying the same repository and state, as
 * the content of that provider. The id-0 body remembers a click action and a focus-change handler,
 * sets the alpha from the repository's position flag, emits one layout node and runs the callback
 * read from state inside it. Both bodies skip to the group end when the composer reports that no
 * work is needed.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ComposeLambda3 implements SuspendFunction2 {
    /**
     * Selects the body in invoke: 0 for the node-emitting content, any other value for the
     * provider wrapper.
     */
    public final byte id;
    public MovieRepository target;
    public StateHolder state;

    public ComposeLambda3(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer c;
        switch (id) {
            case 0: {
                MovieRepository repository = target;
                ItemsFlow itemsFlow = state;
                c = (Composer) composer;
                int flags = (Integer) i;
                // When the low two flag bits equal 2 the second argument is false; for 0, 1 or 3
                // it is true.
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Remembered slots are read in a fixed order on every run, so the sequence of
                    // rememberedValue calls here must not change; the first run finds
                    // ComposerEmpty.EMPTY and stores a new value.
                    Object newSlot = c.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    if (newSlot == empty) {
                        newSlot = new ActionLambda((byte) 13);
                        c.updateRememberedValue(newSlot);
                    }
                    SuspendFunction action = (SuspendFunction) newSlot;
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Modifier clickable = ModifierHelpers.clickable(modifier, false, action);
                    boolean changed = c.changed(repository);
                    Object cached = c.rememberedValue();
                    // A new handler is built whenever the repository differs from the last run, so
                    // the cached handler never keeps an earlier repository.
                    if (changed || cached == empty) {
                        RepositoryRef newRef = new RepositoryRef((byte) 0);
                        cached = newRef;
                        newRef.repository = repository;
                        // The fence keeps the repository write ahead of the store that publishes
                        // the handler.
                        VarHandle.storeStoreFence();
                        c.updateRememberedValue(cached);
                    }
                    Modifier modifier2 = ComposeScreens.withFocusChange(clickable, (SuspendFunction) cached);
                    // Either fully opaque or fully transparent, with no value in between.
                    float alpha = repository.getCanCalculatePosition() ? 1.0F : 0.0F;
                    Modifier faded = ComposableLambdas.withAlpha(modifier2, alpha);
                    SuspendFunction2 callback = (SuspendFunction2) itemsFlow.getValue();
                    newSlot = c.rememberedValue();
                    if (newSlot == empty) {
                        newSlot = EmptyLambda.INSTANCE;
                        c.updateRememberedValue(newSlot);
                    }
                    Background background = (Background) newSlot;
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves:
                    // 0x1_00000002 gives 1 XOR 2 = 3.
                    int stateId = Long.hashCode(c.compoundKeyHash);
                    CompositionLocalMap iterator = c.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(c, faded);
                    NodeFactoryHolder.INSTANCE.getClass();
                    c.startDefaults();
                    // On the first composition a node is created; later runs reuse the existing
                    // node, and the setters that follow apply to whichever node is current.
                    if (c.inserting) {
                        c.createNode(FocusModifier.CONSTRUCTOR);
                    } else {
                        c.useNode();
                    }
                    NodeSetters.set(ComposeUiHelper.SET_MODIFIER, c, background);
                    NodeSetters.set(ComposeUiHelper.SET_DENSITY, c, iterator);
                    Integer boxedId = stateId;
                    NodeSetters.set(ComposeUiHelper.SET_COMPOSITE_HASH, c, boxedId);
                    NodeSetters.init(c, ComposeUiHelper.SET_LOCAL_MAP);
                    NodeSetters.set(ComposeUiHelper.SET_LAYOUT, c, materialized);
                    callback.invoke(c, 0);
                    // Closes the node group after the callback has emitted its children inside it.
                    c.endGroup(true);
                    return Unit.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            default: {
                MovieRepository repository = target;
                StateHolder state = this.state;
                c = (Composer) composer;
                int flags = (Integer) i;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ThemeArgs args = ThemeHolder.INSTANCE.provide(Boolean.TRUE);
                    ComposeLambda3 context1 = new ComposeLambda3((byte) 0);
                    context1.target = repository;
                    context1.state = state;
                    VarHandle.storeStoreFence();
                    CompositionLocalFactoryKt.provide(args,
                        ComposableLambdas.composableLambda(1022273628, context1, c), c, 56);
                    return Unit.INSTANCE;
                } else {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
