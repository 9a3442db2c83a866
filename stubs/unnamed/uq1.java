/*
 * Stands in, under a name the decompiled layouts call, for the Compose runtime's Updater.set (u) and
 * Updater.init (t); see NodeUpdater. This holds only those members; the class's other member the code
 * calls (i) belongs to another library.
 */
package unnamed;

public final class uq1 {
    private uq1() {
    }

    public static void u(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void t(Object composer, Object block) {
        NodeUpdater.init(composer, block);
    }
}
