/*
 * Stands in for okio's FileSystem under the name the decompiled code uses: it is okio's own JVM
 * system file system (which JvmSystemFileSystem extends), and SYSTEM is okio's FileSystem.SYSTEM.
 */
package unnamed;

import okio.FileSystem;

public class BaseFileSystem extends okio.JvmSystemFileSystem {
    public static final FileSystem SYSTEM = FileSystem.SYSTEM;
}
