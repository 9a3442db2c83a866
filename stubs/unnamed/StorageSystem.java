/*
 * Stands in for okio's FileSystem under the name StorageSystem: it wraps the real file system.
 */
package unnamed;

import okio.FileSystem;

public final class StorageSystem {
    public final FileSystem real;

    public StorageSystem(FileSystem real) {
        this.real = real;
    }
}
