/*
 * Stands in, under a name the decompiled layouts call, for the Compose runtime's Updater.set (u) and
 * Updater.init (t); see NodeUpdater; and for findRootCoordinates (i): the outermost coordinates a placed
 * node's coordinates lie in.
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

    public static tq1 i(tq1 coordinates) {
        tq1 root = coordinates;
        for (tq1 parent = root.getParentLayoutCoordinates(); parent != null; parent = root.getParentLayoutCoordinates()) {
            root = parent;
        }
        return root;
    }
}
