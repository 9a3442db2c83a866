/*
 * Declares a composition local and two helpers. wrapModifier chains a new InteractionHandler onto
 * a modifier, and rememberLocalHandle reads the local and caches the handle it produces across
 * recompositions.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ComposeStateKt {
    public static final wd0 sharedLocal = CompositionLocalFactoryKt.compositionLocalOf(new LocalProviderFactory((byte) 16));

    public static final i62 wrapModifier(i62 modifier) {
        InteractionHandler interactionHandler = new InteractionHandler();
        VarHandle.storeStoreFence();
        return modifier.c(interactionHandler);
    }

    public static final RememberedValue rememberLocalHandle(f81 composer) {
        boolean changed;
        Object rememberedValue;
        composer.a0(282942128);
        i9 constraintLayoutScope = (i9) composer.j(sharedLocal);
        // No provider gives null, and p(false) is still called on this exit too, so it runs on
        // both return paths.
        if (constraintLayoutScope == null) {
            composer.p(false);
            return null;
        }
        changed = composer.f(constraintLayoutScope);
        rememberedValue = composer.O();
        // The handle is rebuilt when f reports the scope changed or nothing is stored yet (the
        // ComposerDefaults.empty sentinel). Otherwise the stored handle is reused.
        if (changed || rememberedValue == ComposerDefaults.empty) {
            rememberedValue = constraintLayoutScope.a();
            composer.j0(rememberedValue);
        }
        RememberedValue rememberedValue2 = (RememberedValue) rememberedValue;
        composer.p(false);
        return rememberedValue2;
    }
}
