/*
 * Stands in, under another name the decompiled layouts call, for the Compose runtime's Updater.set (see
 * NodeUpdater).
 */
package unnamed;

public final class NodeWriter {
    private NodeWriter() {
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
