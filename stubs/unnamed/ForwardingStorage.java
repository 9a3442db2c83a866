/*
 * Stands in for okio's ForwardingFileSystem as the image loader's disk cache sets it up: the file
 * system it forwards to.
 */
package unnamed;

public final class ForwardingStorage {
    public StorageSystem delegate;
}
