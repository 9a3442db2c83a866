/*
 * Stands in for the image loader's disk cache (coil's RealDiskCache, not on the class path): the
 * file system and the journaled cache behind it.
 */
package unnamed;

public final class DiskCacheHolder {
    public StorageSystem storage;
    public JournalCache cache;
}
