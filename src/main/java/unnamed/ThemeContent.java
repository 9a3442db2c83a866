/*
 * MainActivity's content, picked by kind: kind 16 is the app's root screen (AppRoot) over the
 * container, composed on the real composer the adapter wraps.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThemeContent implements Function2 {
    public final byte kind;
    public AppContainer container;
    public Object activity;

    public ThemeContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppRootKt.AppRoot(container, ((ComposerAdapter) composer).real, 0);
        return Unit.INSTANCE;
    }
}
