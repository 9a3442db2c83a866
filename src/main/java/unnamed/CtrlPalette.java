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
            // isDark is checked first, then each colour with UnsignedLong.areEqual in constructor
            // order; the first mismatch makes the result false.
            if (this.isDark == ctrlPalette.isDark && UnsignedLong.areEqual(this.accentText, ctrlPalette.accentText) && UnsignedLong.areEqual(this.background, ctrlPalette.background) && UnsignedLong.areEqual(this.surface, ctrlPalette.surface) && UnsignedLong.areEqual(this.raised, ctrlPalette.raised) && UnsignedLong.areEqual(this.cardBorder, ctrlPalette.cardBorder) && UnsignedLong.areEqual(this.controlBorder, ctrlPalette.controlBorder) && UnsignedLong.areEqual(this.divider, ctrlPalette.divider) && UnsignedLong.areEqual(this.text, ctrlPalette.text) && UnsignedLong.areEqual(this.muted, ctrlPalette.muted) && UnsignedLong.areEqual(this.stopped, ctrlPalette.stopped) && UnsignedLong.areEqual(this.error, ctrlPalette.error) && UnsignedLong.areEqual(this.onError, ctrlPalette.onError) && UnsignedLong.areEqual(this.errorContainer, ctrlPalette.errorContainer) && UnsignedLong.areEqual(this.onErrorContainer, ctrlPalette.onErrorContainer) && UnsignedLong.areEqual(this.track, ctrlPalette.track) && UnsignedLong.areEqual(this.switchOff, ctrlPalette.switchOff) && UnsignedLong.areEqual(this.switchOffKnob, ctrlPalette.switchOffKnob) && UnsignedLong.areEqual(this.pinEmpty, ctrlPalette.pinEmpty)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash starts from isDark's hash times 31. Each colour from accentText on is then
        // folded in through HashUtils.combineHash with 31, innermost call first.
        int hashCode = Boolean.hashCode(this.isDark) * 31;
        int i = Color.INIT_MARKER;
        // pinEmpty, the last colour, is added as its plain Long.hashCode rather than being passed
        // through combineHash.
        return Long.hashCode(this.pinEmpty) + HashUtils.combineHash(this.switchOffKnob, HashUtils.combineHash(this.switchOff, HashUtils.combineHash(this.track, HashUtils.combineHash(this.onErrorContainer, HashUtils.combineHash(this.errorContainer, HashUtils.combineHash(this.onError, HashUtils.combineHash(this.error, HashUtils.combineHash(this.stopped, HashUtils.combineHash(this.muted, HashUtils.combineHash(this.text, HashUtils.combineHash(this.divider, HashUtils.combineHash(this.controlBorder, HashUtils.combineHash(this.cardBorder, HashUtils.combineHash(this.raised, HashUtils.combineHash(this.surface, HashUtils.combineHash(this.background, HashUtils.combineHash(this.accentText, hashCode, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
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
        // UrlBuilder.finish appends the pinEmpty text and the closing parenthesis and returns the
        // built string.
        return UrlBuilder.finish(sb, i18, ")");
    }
}
