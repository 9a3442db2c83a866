/*
 * Stands in, under the name the decompiled code calls, for the Compose UI's ComposedModifierKt.materialize (it
 * turns the composed parts of a modifier into real modifier elements in the current composition) and, merged
 * into the same class, for kotlinx.serialization's Json { ... } builder (buildJson, buildParser), for Compose
 * animation's AnimationState.copy of a Float state (copyWithTarget), for the draw-scope steps of a node that
 * records its content into a layer (pointerCount, applyPointer), and for androidx.collection's shared empty
 * object array (EMPTY_OBJECTS), and for foundation's CoreTextField, which its restart lambda (PinScreenInvoker) calls
 * render, its input session on focus (startMonitoring, stopMonitoring, for a copied state no class implements), and
 * for its selection handles and cursor handle (showHandles, showCursor), which emit nothing here:
 * their positions come from foundation's selection manager, which the tree's CallbackRef does not carry; and for
 * the text field's notifyFocusedRect (materialize of a field's state) and a coordinates' bounds (boundsOf).
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

public final class ModifierMaterializer {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private ModifierMaterializer() {
    }

    /** Tells a focused text field's input session where the field is (its bounds). */
    public static void materialize(NotifyState state, PrefsRef value, HolderRef offsetMapping) {
        SyncRegistry session = state.binding;
        LayoutCoordinates coordinates = state.coordinates;
        if (session != null && state.isActive() && coordinates != null && coordinates.isAttached()) {
            session.dispatcher.visitClip(boundsOf(coordinates));
        }
    }

    /** The coordinates' own box, clipped (Compose's visibleBounds). */
    public static Bounds boundsOf(LayoutCoordinates coordinates) {
        return coordinates.localBoundingBoxOf(coordinates, true);
    }

    public static ModifierAdapter materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return ModifierAdapter.of(ComposedModifierKt.materializeModifier((androidx.compose.runtime.Composer) composer, modifier));
    }

    /** materialize under the name the notification settings call it by. */
    public static ModifierAdapter clip(Object composer, androidx.compose.ui.Modifier modifier) {
        return materialize(composer, modifier);
    }

    /** CoreTextField with the arguments its restart lambda captured; readOnly, which the lambda does not hold, is false. */
    public static void render(Object value, Object onValueChange, Object modifier, TextStyle textStyle, Object visualTransformation,
            Object onTextLayout, Object interactionSource, Object cursorBrush, boolean softWrap, int maxLines, int minLines,
            Object imeOptions, Object keyboardActions, boolean enabled, Object decorationBox, Object composer, int changed, int changed1) {
        androidx.compose.foundation.text.CoreTextFieldKt.CoreTextField((androidx.compose.ui.text.input.TextFieldValue) value,
                (kotlin.jvm.functions.Function1) onValueChange, (androidx.compose.ui.Modifier) modifier,
                textStyle.style, (androidx.compose.ui.text.input.VisualTransformation) visualTransformation,
                (kotlin.jvm.functions.Function1) onTextLayout, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (androidx.compose.ui.graphics.Brush) cursorBrush, softWrap, maxLines, minLines, (androidx.compose.ui.text.input.ImeOptions) imeOptions,
                (androidx.compose.foundation.text.KeyboardActions) keyboardActions, enabled, false, (kotlin.jvm.functions.Function3) decorationBox,
                (androidx.compose.runtime.Composer) composer, changed, changed1, 0);
    }

    public static void showHandles(CallbackRef manager, boolean show, Object composer, int changed) {
    }

    public static void showCursor(CallbackRef manager, Object composer, int changed) {
    }

    /**
     * CoreTextField's start and end of the input session on focus (CaptureFunction kind 0), for the copied text
     * field state, which nothing in the tree implements: the real CoreTextField (render) runs its own session.
     */
    public static void startMonitoring(ScopeRef inputService, NotifyState state, PrefsRef value, FlowRef imeOptions, HolderRef offsetMapping) {
        throw new UnsupportedOperationException("ModifierMaterializer.startMonitoring: the text field copy's input session is not in the build");
    }

    public static void stopMonitoring(NotifyState state) {
        throw new UnsupportedOperationException("ModifierMaterializer.stopMonitoring: the text field copy's input session is not in the build");
    }

    /** A copy of a Float animation state holding the given value, with its velocity, times and running flag. */
    public static te copyWithTarget(te state, float value) {
        androidx.compose.animation.core.AnimationState real = state.M;
        return new te(androidx.compose.animation.core.AnimationStateKt.copy(real, value, (Float) real.getVelocity(),
                real.getLastFrameTimeNanos(), real.getFinishedTimeNanos(), real.isRunning()));
    }

    /** The smaller side of a packed IntSize: a layer can be recorded only when it is at least 1. */
    public static int pointerCount(long intSize) {
        return Math.min((int) (intSize >> 32), (int) (intSize & 0xffffffffL));
    }

    /** Draws a recorded layer in the draw scope. */
    public static void applyPointer(rr1 drawScope, DragIndicator layer) {
        drawScope.drawLayer(layer);
    }

    public static JsonParser buildJson(Object configure) {
        return JsonParser.create(configure);
    }

    public static JsonParser buildParser(Object configure) {
        return JsonParser.create(configure);
    }

    /** SuspendLoadTask kind 1's submit of a release search: its body is not in the decompiled tree. */
    public static void submitSelection(CoroutineScope2 scope, StateHolder first, StateHolder second, StateHolder third, ReleaseQuery query, String text,
            android.content.Context context, String label, Navigator navigator) {
        throw new UnsupportedOperationException("ModifierMaterializer.submitSelection: body not in the decompiled tree");
    }
}
