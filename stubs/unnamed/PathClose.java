/*
 * Stands in for Compose UI's PathNode.Close under the decompiled name: the one instance the icon code adds
 * to its node lists (see PathMoveTo).
 */
package unnamed;

public final class PathClose {
    public static final PathClose instance = new PathClose();

    private PathClose() {
    }
}
