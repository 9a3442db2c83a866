/*
 * Stands in, under another name the decompiled layouts call, for the Compose runtime's Updater.set and
 * Updater.init (see NodeUpdater).
 */
package unnamed;

public final class Certainty {
    private Certainty() {
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }
}
