/*
 * MainActivity's content, picked by kind: kind 16 is the app's theme (AppTheme.PulseTheme, given the
 * settings' theme choice), whose content is the app's root screen (AppRoot) over the container.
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
        ThemeState theme = container.settings.loadSettings().theme;
        AppTheme.PulseTheme(theme, theme == ThemeState.DARK, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
