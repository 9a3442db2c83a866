/*
 * Stands in, under a name the decompiled layouts read, for the Compose UI's layout node setters (through
 * NodeUpdater: the measure policy, the composition locals, the compound key hash, the init block run after
 * it, and the modifier) and for the Alignment constants the layouts pass to their measure policies. The
 * setter fields carry the names the code gives them; which setter each is follows from its place in the
 * layout sequence (policy, locals, key hash, init, modifier), whatever its name says. The alignments are
 * the defaults of the Column (Start), Row (Top) and Box (TopStart) the code inlines, or the centre ones
 * their names give. This holds only those fields; the class's other members the code calls (formatBytes,
 * jobKey, NEVER_EQUAL, ...) belong to the app or to other libraries.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class ComposeUiHelper {
    /** The default of the composition local DefaultValueProvider kind 12 gives (none). */
    public static final Object defaultValue = null;
    public static final NodeUpdater SET_MEASURE_POLICY = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater setMeasurePolicy = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater SetMeasurePolicy = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater measurePolicyKey = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater SET_POLICY = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater policyKey = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater j0 = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater SET_LOCALS = NodeUpdater.setLocals;
    public static final NodeUpdater setLocalMap = NodeUpdater.setLocals;
    public static final NodeUpdater SET_COMPOSITION_LOCALS = NodeUpdater.setLocals;
    public static final NodeUpdater SetDensity = NodeUpdater.setLocals;
    public static final NodeUpdater SET_DENSITY = NodeUpdater.setLocals;
    public static final NodeUpdater densityKey = NodeUpdater.setLocals;
    public static final NodeUpdater setCompositionLocalMap = NodeUpdater.setLocals;
    public static final NodeUpdater i0 = NodeUpdater.setLocals;
    public static final NodeUpdater SET_KEY_HASH = NodeUpdater.setKeyHash;
    public static final NodeUpdater setKeyHash = NodeUpdater.setKeyHash;
    public static final NodeUpdater setCompositeKeyHash = NodeUpdater.setKeyHash;
    public static final NodeUpdater SET_COMPOSITE_KEY_HASH = NodeUpdater.setKeyHash;
    public static final NodeUpdater SetHash = NodeUpdater.setKeyHash;
    public static final NodeUpdater SetCompositeKeyHash = NodeUpdater.setKeyHash;
    public static final NodeUpdater SET_COMPOSITE_HASH = NodeUpdater.setKeyHash;
    public static final NodeUpdater hashCodeKey = NodeUpdater.setKeyHash;
    public static final NodeUpdater idKey = NodeUpdater.setKeyHash;
    public static final NodeUpdater k0 = NodeUpdater.setKeyHash;
    public static final NodeUpdater KEY_HASH_APPLIER = NodeUpdater.applyKeyHash;
    public static final NodeUpdater applyKeyHash = NodeUpdater.applyKeyHash;
    public static final NodeUpdater applyCompositeKeyHash = NodeUpdater.applyKeyHash;
    public static final NodeUpdater updateKey = NodeUpdater.applyKeyHash;
    public static final NodeUpdater Reset = NodeUpdater.applyKeyHash;
    public static final NodeUpdater INIT_NODE = NodeUpdater.applyKeyHash;
    public static final NodeUpdater KEY_HOOK = NodeUpdater.applyKeyHash;
    public static final NodeUpdater KEY_HASH_HOOK = NodeUpdater.applyKeyHash;
    public static final NodeUpdater keyHashUpdate = NodeUpdater.applyKeyHash;
    public static final NodeUpdater initNode = NodeUpdater.applyKeyHash;
    public static final NodeUpdater APPLY_UPDATE = NodeUpdater.applyKeyHash;
    public static final NodeUpdater styleKey = NodeUpdater.applyKeyHash;
    public static final NodeUpdater l0 = NodeUpdater.applyKeyHash;
    public static final NodeUpdater keyHashApplier = NodeUpdater.applyKeyHash;
    public static final NodeUpdater SetAppliedMarker = NodeUpdater.applyKeyHash;
    public static final NodeUpdater SET_LOCAL_MAP = NodeUpdater.applyKeyHash;
    public static final NodeUpdater SET_MODIFIER = NodeUpdater.setModifier;
    public static final NodeUpdater setModifier = NodeUpdater.setModifier;
    public static final NodeUpdater SetModifier = NodeUpdater.setModifier;
    public static final NodeUpdater modifierKey = NodeUpdater.setModifier;
    public static final NodeUpdater layoutKey = NodeUpdater.setModifier;
    public static final NodeUpdater h0 = NodeUpdater.setModifier;
    public static final NodeUpdater SET_LAYOUT = NodeUpdater.setModifier;

    public static final Alignment.Horizontal TopBias = Alignment.Companion.getStart();
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = Alignment.Companion.getStart();
    public static final HorizontalAlign columnAlignment = HorizontalAlign.START;
    public static final Alignment.Horizontal defaultAlignment = Alignment.Companion.getStart();
    public static final HorizontalAlignment START = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final Alignment.Horizontal Y = Alignment.Companion.getStart();
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical rowCenterAlignment = Alignment.Companion.getCenterVertically();
    public static final VerticalAlign iconRowAlignment = VerticalAlign.CENTER;
    public static final VerticalAlign buttonRowAlignment = VerticalAlign.CENTER;
    public static final Alignment.Vertical W = Alignment.Companion.getCenterVertically();
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment centerAlignment = Alignment.Companion.getCenter();
    public static final Alignment CenterBias = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();

    public static final HorizontalAlignment actionColumnAlignment = CENTER_HORIZONTALLY;
    public static final Alignment.Vertical headerRowAlignment = TOP;
    public static final Alignment.Vertical badgesRowAlignment = CENTER_VERTICALLY;
    public static final Alignment.Vertical actionsRowAlignment = CENTER_VERTICALLY;
    public static final Alignment loadingAlignment = CENTER;

    private ComposeUiHelper() {
    }
}
