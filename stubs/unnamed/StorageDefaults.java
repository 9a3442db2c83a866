/*
 * Stands in for okio's FileSystem.SYSTEM and FileSystem.SYSTEM_TEMPORARY_DIRECTORY under the
 * name StorageDefaults.
 */
package unnamed;

import okio.FileSystem;

public final class StorageDefaults {
    public static final StorageSystem system = new StorageSystem(FileSystem.SYSTEM);
    public static final StoragePath tempDirectory = new StoragePath(FileSystem.SYSTEM_TEMPORARY_DIRECTORY);

    private StorageDefaults() {
    }
}
