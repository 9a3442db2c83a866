/*
 * Stands in, under another name the decompiled layouts call, for the Compose runtime's Updater.set and
 * Updater.init (see NodeUpdater) and for the Compose UI's node setters. This holds only those members; the
 * class's other members the code calls (handleVisible, profileVersions) belong to the app; playIcon is
 * Material's play icon.
 */
package unnamed;

public final class NodeSetters {
    public static final NodeUpdater SET_MEASURE_POLICY = NodeUpdater.setMeasurePolicy;
    public static final NodeUpdater SET_LOCALS = NodeUpdater.setLocals;
    public static final NodeUpdater SET_KEY_HASH = NodeUpdater.setKeyHash;
    public static final NodeUpdater APPLY_KEY_HASH = NodeUpdater.applyKeyHash;
    public static final NodeUpdater SET_MODIFIER = NodeUpdater.setModifier;

    private NodeSetters() {
    }

    /** Whether the selection manager's start (or end) handle is visible (SelectionSyncHandler variant 0). */
    public static boolean handleVisible(CallbackRef manager, boolean start) {
        return manager.isHandleVisible(start);
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void u(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setValue(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void apply(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void init(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }

    public static void apply(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }

    public static void t(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }

    public static void setCurrent(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }

    public static void updateHash(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }

    public static void applyHook(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }

    /** The versions of a quality profile, as its rows list them. */
    public static java.util.ArrayList profileVersions(kotlinx.serialization.json.JsonObject profile) {
        return ProfileVersion.versions(profile);
    }

    /** Material's filled play icon. */
    public static Icon2 playIcon() {
        return new Icon2(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
