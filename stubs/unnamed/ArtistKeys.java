/*
 * Stands in, under a name the decompiled layouts read, for the Compose UI's layout node setters (see
 * NodeUpdater and ComposeUiHelper; which setter each field is follows from its place in the layout
 * sequence: policy, locals, key hash, init, modifier) and for Alignment constants. This holds only those
 * fields and DRAW_ELEMENT; the class's other members the code calls (interceptorKey, parseInstant, formatBytes)
 * belong to the app or to other libraries.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class ArtistKeys {
    public static final NodeUpdater setMeasurePolicy = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeUpdater borderKey = setMeasurePolicy;
    public static final NodeUpdater setLocals = NodeUpdater.setLocals;
    public static final NodeUpdater SET_LOCAL_MAP = setLocals;
    public static final NodeUpdater setLocalValues = setLocals;
    public static final NodeUpdater densityKey = setLocals;
    public static final NodeUpdater setKeyHash = NodeUpdater.setKeyHash;
    public static final NodeUpdater SET_KEY_HASH = setKeyHash;
    public static final NodeUpdater hashKey = setKeyHash;
    public static final NodeUpdater initNode = NodeUpdater.applyKeyHash;
    public static final NodeUpdater resetKey = initNode;
    public static final NodeUpdater setModifier = NodeUpdater.setModifier;
    public static final NodeUpdater SET_MODIFIER = setModifier;
    public static final NodeUpdater modifierKey = setModifier;

    public static final Alignment.Horizontal TopBias = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = TopBias;
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    /** What ContentSuspendLambda kind 0 draws behind its box: its drawing is in no file, so it draws nothing. */
    public static final Lambda1 DRAW_ELEMENT = scope -> kotlin.Unit.INSTANCE;

    /** A byte count for people to read: the app's one size format (UiSupport.formatSize, which other callers name). */
    public static String formatBytes(Long bytes) {
        return UiSupport.formatSize(bytes);
    }

    public ArtistKeys() {
    }
}
