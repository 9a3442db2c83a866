/*
 * The composition local the layer-recording nodes read their IndicatorFactory from, and the focus
 * manager's local, as the add-series screen reads it to hide the keyboard before a search. Provider is the restart of
 * a composable of a modifier, a CallbackHolder and content (ComposeLambdaSlot case 3) whose body is in no file: it draws
 * the content under the modifier (ReplayedComposables.box).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalUiEvents {
    public static final ProvidableCompositionLocal<IndicatorFactory> indicatorFactory =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** Whether ripples are drawn (true unless a caller provides false). */
    public static final LocalKey LOCAL_ENABLED = new LocalKey(CompositionLocalKt.staticCompositionLocalOf(() -> true));

    /** The window's focus, as the selection's ripple asks it. */
    public static final LocalKey LOCAL_ACTION_SCOPE = new LocalKey(CompositionLocalKt.staticCompositionLocalOf(() -> new ActionScopeImpl(null)));

    public static void Provider(ServiceHub modifier, CallbackHolder holder, Object content, Object composer, int changed) {
        ReplayedComposables.box(modifier, content, composer);
    }

    /** Draws a body's items, one text line each, under the given modifier. */
    public static void render(ServiceHub modifier, java.util.List items, ContentState state, UiComposer composer, int changed) {
        for (Object item : items) {
            TextComposables.text(String.valueOf(item), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        }
    }

    /** The view configuration, whose touch slop the recognizer (Recognizer) allows a pending input to drift. */
    public static final ProvidableCompositionLocal<androidx.compose.ui.platform.ViewConfiguration> sensitivity =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();

    /** The focus manager (LocalFocusManager), whose clearFocus hides the keyboard. */
    public static final LocalKey current = new LocalKey(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
}
