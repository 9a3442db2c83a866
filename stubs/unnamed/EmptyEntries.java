/*
 * Stands in for the kotlin stdlib's empty map (MapsKt.emptyMap) under the name the code reads it by.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyEntries {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyEntries() {
    }
}
