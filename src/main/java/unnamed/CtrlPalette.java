/*
 * Immutable colour palette: a dark-mode flag and eighteen colours stored as long values. equals,
 * hashCode and toString all walk the fields in constructor order, so adding or reordering a colour
 * means updating all three together with the constructor.
 */
package unnamed;

public final class CtrlPalette {
    public final long accentText;
    public final long background;
    public final long cardBorder;
    public final long controlBorder;
    public final long divider;
    public final long error;
    public final long errorContainer;
    public final boolean isDark;
    public final long muted;
    public final long onError;
    public final long onErrorContainer;
    public final long pinEmpty;
    public final long raised;
    public final long stopped;
    public final long surface;
    public final long switchOff;
    public final long switchOffKnob;
    public final long text;
    public final long track;

    /**
     * Parameters follow the order accentText, background, surface, raised, cardBorder,
     * controlBorder, divider, text, muted, stopped, error, onError, errorContainer,
     * onErrorContainer, track, switchOff, switchOffKnob, pinEmpty. This differs from the
     * alphabetical field declarations, so callers passing colours by position must use this order.
     */
    public CtrlPalette(boolean z, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18) {
        this.isDark = z;
        this.accentText = j;
        this.background = j2;
        this.surface = j3;
        this.raised = j4;
        this.cardBorder = j5;
        this.controlBorder = j6;
        this.divider = j7;
        this.text = j8;
        this.muted = j9;
        this.stopped = j10;
        this.error = j11;
        this.onError = j12;
        this.errorContainer = j13;
        this.onErrorContainer = j14;
        this.track = j15;
        this.switchOff = j16;
        this.switchOffKnob = j17;
        this.pinEmpty = j18;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CtrlPalette) {
            CtrlPalette ctrlPalette = (CtrlPalette) obj;
            // isDark is checked first, then each colour with UnsignedLongValue.areEqual in constructor
            // order; the first mismatch makes the result false.
            if (this.isDark == ctrlPalette.isDark && UnsignedLongValue.areEqual(this.accentText, ctrlPalette.accentText) && UnsignedLongValue.areEqual(this.background, ctrlPalette.background) && UnsignedLongValue.areEqual(this.surface, ctrlPalette.surface) && UnsignedLongValue.areEqual(this.raised, ctrlPalette.raised) && UnsignedLongValue.areEqual(this.cardBorder, ctrlPalette.cardBorder) && UnsignedLongValue.areEqual(this.controlBorder, ctrlPalette.controlBorder) && UnsignedLongValue.areEqual(this.divider, ctrlPalette.divider) && UnsignedLongValue.areEqual(this.text, ctrlPalette.text) && UnsignedLongValue.areEqual(this.muted, ctrlPalette.muted) && UnsignedLongValue.areEqual(this.stopped, ctrlPalette.stopped) && UnsignedLongValue.areEqual(this.error, ctrlPalette.error) && UnsignedLongValue.areEqual(this.onError, ctrlPalette.onError) && UnsignedLongValue.areEqual(this.errorContainer, ctrlPalette.errorContainer) && UnsignedLongValue.areEqual(this.onErrorContainer, ctrlPalette.onErrorContainer) && UnsignedLongValue.areEqual(this.track, ctrlPalette.track) && UnsignedLongValue.areEqual(this.switchOff, ctrlPalette.switchOff) && UnsignedLongValue.areEqual(this.switchOffKnob, ctrlPalette.switchOffKnob) && UnsignedLongValue.areEqual(this.pinEmpty, ctrlPalette.pinEmpty)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash starts from isDark's hash times 31. Each colour from accentText on is then
        // folded in through HashUtils.combine with 31, innermost call first.
        int hashCode = Boolean.hashCode(this.isDark) * 31;
        int i = Color.SEED;
        // pinEmpty, the last colour, is added as its plain Long.hashCode rather than being passed
        // through combine.
        return Long.hashCode(this.pinEmpty) + HashUtils.combine(this.switchOffKnob, HashUtils.combine(this.switchOff, HashUtils.combine(this.track, HashUtils.combine(this.onErrorContainer, HashUtils.combine(this.errorContainer, HashUtils.combine(this.onError, HashUtils.combine(this.error, HashUtils.combine(this.stopped, HashUtils.combine(this.muted, HashUtils.combine(this.text, HashUtils.combine(this.divider, HashUtils.combine(this.controlBorder, HashUtils.combine(this.cardBorder, HashUtils.combine(this.raised, HashUtils.combine(this.surface, HashUtils.combine(this.background, HashUtils.combine(this.accentText, hashCode, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Colours are rendered through Color.describe rather than as raw longs before the text is
        // assembled.
        String i = Color.describe(this.accentText);
        String i2 = Color.describe(this.background);
        String i3 = Color.describe(this.surface);
        String i4 = Color.describe(this.raised);
        String i5 = Color.describe(this.cardBorder);
        String i6 = Color.describe(this.controlBorder);
        String i7 = Color.describe(this.divider);
        String i8 = Color.describe(this.text);
        String i9 = Color.describe(this.muted);
        String i10 = Color.describe(this.stopped);
        String i11 = Color.describe(this.error);
        String i12 = Color.describe(this.onError);
        String i13 = Color.describe(this.errorContainer);
        String i14 = Color.describe(this.onErrorContainer);
        String i15 = Color.describe(this.track);
        String i16 = Color.describe(this.switchOff);
        String i17 = Color.describe(this.switchOffKnob);
        String i18 = Color.describe(this.pinEmpty);
        StringBuilder sb = new StringBuilder("CtrlPalette(isDark=");
        sb.append(this.isDark);
        sb.append(", accentText=");
        sb.append(i);
        sb.append(", background=");
        // Each appendPairs call appends a value, a label, a second value and the next label, so
        // the text reads CtrlPalette(isDark=..., accentText=..., background=..., and so on down to
        // pinEmpty.
        HashUtils.appendPairs(sb, i2, ", surface=", i3, ", raised=");
        HashUtils.appendPairs(sb, i4, ", cardBorder=", i5, ", controlBorder=");
        HashUtils.appendPairs(sb, i6, ", divider=", i7, ", text=");
        HashUtils.appendPairs(sb, i8, ", muted=", i9, ", stopped=");
        HashUtils.appendPairs(sb, i10, ", error=", i11, ", onError=");
        HashUtils.appendPairs(sb, i12, ", errorContainer=", i13, ", onErrorContainer=");
        HashUtils.appendPairs(sb, i14, ", track=", i15, ", switchOff=");
        HashUtils.appendPairs(sb, i16, ", switchOffKnob=", i17, ", pinEmpty=");
        // UrlBuilder.concat appends the pinEmpty text and the closing parenthesis and returns the
        // built string.
        return UrlBuilder.concat(sb, i18, ")");
    }
}
