/*
 * Composable error-aware content. It builds a modifier chain, adds error semantics when showError
 * is set, picks a color by error state, captures its fields in a ContentState, and hands all of it
 * to ArrangementHolder.G. The caller fills the public fields before invoking, and invoke reads
 * them on every pass. When the composer says the body may be skipped, composer.U() runs instead.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.text.input.VisualTransformation;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements Function2 {
    public Modifier painter;
    public Function2 icon;
    public boolean showError;
    public ey3 colors;
    public String text;
    public ClickAction shape;
    public boolean compact;
    public TextStyle2 contentPadding;
    public yp1 textStyle;
    public KeyboardActions iconStyle;
    public boolean visible;
    public int lineCount;
    public boolean hasAction;
    public VisualTransformation actionStyle;
    public MutableInteractionSource actionColor;
    public Function2 actionIcon;
    public pa0 modifierA;
    public pa0 modifierB;
    public pa0 modifierC;
    public PaddingValues dimensions;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // composer.R receives bit 0 of flags and whether the low two bits differ from 2. A false
        // result skips to composer.U().
        int flags = ((Number) obj2).intValue();
        boolean errorShown = this.showError;
        Function2 iconContent = this.icon;
        if (composer.R(1 & flags, (flags & 3) != 2)) {
            Modifier then = this.painter;
            Modifier instance = f62.b;
            if (iconContent != null) {
                // a0 opens a group under a fixed key and p(false) closes it on both branches, so
                // the group structure stays balanced whether or not an icon is present.
                composer.a0(-903490605);
                // The click action is created once and stored in the composition. Later passes get
                // the same object back from O() instead of the sentinel ComposerDefaults.a.
                Object remembered = composer.O();
                if (remembered == ComposerDefaults.a) {
                    remembered = new ie2((byte) 15);
                    composer.j0(remembered);
                }
                Modifier semanticsModifier = ie3.b(instance, true, (ClickAction) remembered);
                long fontSize = ((n54) composer.j(p54.a)).l.b.c;
                long fallbackSize = d54.l;
                // fall back when the size is not given in sp
                if ((0xFF00000000L & fontSize) != 0x100000000L) {
                    fontSize = fallbackSize;
                }
                // Half of the converted line height (bodySmall's) goes in as the top
                // padding; for a converted height of 16 that padding is 8.
                instance = ModifierFactory.paddingEachDefaults(semanticsModifier, 0.0f, ((ao0) composer.j(vd0.h)).O(fontSize) / 2.0f, 0.0f, 0.0f, 13);
                composer.p(false);
            } else {
                composer.a0(-903106918);
                composer.p(false);
            }
            Modifier error = then.then(instance);
            // The fallback message is resolved from resources on every pass.
            String currentValue = SetUtils.stringResource(com.raldevex.arrctrl.R.string.default_error_message, composer);
            // The chain gains semantics holding that message only when showError is set.
            if (errorShown) {
                PreferenceEdit errorSemantics = new PreferenceEdit((byte) 10);
                errorSemantics.value = currentValue;
                VarHandle.storeStoreFence();
                error = ie3.b(error, false, errorSemantics);
            }
            PaddingValues dimensions = this.dimensions;
            pa0 thirdSlot = this.modifierC;
            pa0 secondSlot = this.modifierB;
            pa0 firstSlot = this.modifierA;
            Function2 actionIcon = this.actionIcon;
            MutableInteractionSource suspendConsumer = this.actionColor;
            VisualTransformation actionStyle = this.actionStyle;
            TextStyle2 contentPadding = this.contentPadding;
            String text = this.text;
            ClickAction shape = this.shape;
            int lineCount = this.lineCount;
            yp1 textStyle = this.textStyle;
            Modifier modifier = SizeModifiers.defaultMinSize(error, 280.0f, 56.0f, 0);
            KeyboardActions horizontal = this.iconStyle;
            ey3 colors = this.colors;
            // colors.j is used in the error state and colors.i otherwise; the chosen value is
            // wrapped as ColorState below.
            long v = errorShown ? colors.j : colors.i;
            ContentState content = new ContentState();
            content.L = text;
            content.M = compact;
            content.N = visible;
            content.O = actionStyle;
            content.P = suspendConsumer;
            content.Q = errorShown;
            content.R = iconContent;
            content.S = actionIcon;
            content.T = firstSlot;
            content.U = secondSlot;
            content.V = thirdSlot;
            content.W = colors;
            content.X = dimensions;
            // The fence makes the ContentState fields written above visible before the object is
            // passed on.
            VarHandle.storeStoreFence();
            // hasAction is converted to 1 or 0, and the content lambda is wrapped by
            // a remembered composable lambda under a fixed key.
            ArrangementHolder.G(text, shape, modifier, compact, contentPadding, textStyle, horizontal, visible, lineCount, hasAction ? 1 : 0, actionStyle, null, suspendConsumer, new ColorState(v), ModifierFactory.composableLambda(-1189274459, content, composer), composer, 0);
        } else {
            composer.U();
        }
        // Returns Unit.a on both the composed and the skipped path.
        return Unit.a;
    }
}
