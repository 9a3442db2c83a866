/*
 * Stands in for Compose UI's PathBuilder under the decompiled name PathCommands (see PathBuilder).
 */
package unnamed;

public class PathCommands extends PathBuilder {
    public PathCommands(byte kind) {
        super(kind);
    }
}
