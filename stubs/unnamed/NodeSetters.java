/*
 * Stands in, under another name the decompiled layouts call, for the Compose runtime's Updater.set and
 * Updater.init (see NodeUpdater) and for the Compose UI's node setters. This holds only those members; the
 * class's other members the code calls (handleVisible, playIcon, profileVersions) belong to the app.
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
}
