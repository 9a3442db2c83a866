/*
 * Stands in for the image loader's journaled LRU disk cache (coil's DiskLruCache, not on the class
 * path) as the provider factory sets it up: its directory and size limit, the journal files, the
 * entries in access order, the clean-up scope and lock, and the file system it writes through.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;

public final class JournalCache {
    public StoragePath directory;
    public long maxSize;
    public StoragePath journalFile;
    public StoragePath journalFileTmp;
    public StoragePath journalFileBackup;
    public LinkedHashMap<Object, Object> lruEntries;
    public CoroutineScope scope;
    public Object lock;
    public ForwardingStorage storage;
}
