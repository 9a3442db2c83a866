/*
 * Stands in, under another name the decompiled layouts call, for the Compose runtime's Updater.set and
 * Updater.init (see NodeUpdater). This holds only those members; the class's other member the code calls
 * (newItemsIcon) is one of the app's icons.
 */
package unnamed;

public final class LabelDisplay {
    private LabelDisplay() {
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setDefault(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }
}
