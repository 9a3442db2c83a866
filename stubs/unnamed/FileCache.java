/*
 * The open files by absolute path, and the lock every use of the map is made under.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FileCache {
    public static final Object LOCK = new Object();
    public static final Map<String, Object> entries = new HashMap<>();

    private FileCache() {
    }
}
