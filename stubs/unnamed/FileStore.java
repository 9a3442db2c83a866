/*
 * The file system an image loader reads and caches through (okio's FileSystem as it is named here).
 */
package unnamed;

public class FileStore {
}
