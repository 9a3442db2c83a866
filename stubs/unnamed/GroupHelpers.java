/*
 * Stands in for two steps the Compose compiler inlines into a layout node's emission, as ActionDialogContent
 * calls them: setKeyHash writes the composition's key hash into the node and then runs the node's update
 * hook (the Updater's set and init); endGroups closes the groups and node left open, innermost first.
 */
package unnamed;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static void setKeyHash(int keyHash, Object composer, Object setter, Object updaterComposer, Object updateHook) {
        NodeSetters.set(setter, composer, keyHash);
        NodeSetters.init(updaterComposer, updateHook);
    }

    public static void endGroups(Object composer, boolean first, boolean second, boolean third) {
        Composer groups = (Composer) composer;
        groups.end(first);
        groups.end(second);
        groups.end(third);
    }
}
