/*
 * Holds one public HashMap field that other code sets and reads.
 */
package unnamed;

import java.util.HashMap;

public final class TypeRegistry {
    public HashMap map;
}
