/*
 * Wraps a real androidx Modifier so that it fits every name the decompiled code declares modifiers under
 * (Modifier, UiModifier, ModifierChain, FillModifier, SizeModifier, i62). It is itself a real Modifier
 * that hands foldIn, foldOut, any and all on to the wrapped one, so the real Compose API takes it as it
 * is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ModifierAdapter implements Modifier, UiModifier, ModifierChain, FillModifier, SizeModifier, i62, a01 {
    public final androidx.compose.ui.Modifier real;

    public ModifierAdapter(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** The given modifier under the decompiled code's names; an adapter is returned as it is. */
    public static ModifierAdapter of(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof ModifierAdapter ? (ModifierAdapter) modifier : new ModifierAdapter(modifier);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }
}
