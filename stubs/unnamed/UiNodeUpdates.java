/*
 * Stands in, under another name the decompiled layouts call, for the Compose runtime's Updater.set and
 * Updater.init (see NodeUpdater). This holds only those members; the class's other members the code reads
 * (playIcon, swapVertIcon) are the app's icons.
 */
package unnamed;

public final class UiNodeUpdates {
    public static Icon2 swapVertIcon;

    private UiNodeUpdates() {
    }

    public static void update(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void initialize(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }

    public static Icon2 playIcon() {
        return NodeSetters.playIcon();
    }
}
