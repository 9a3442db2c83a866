/*
 * Stands in for Compose's saveable-state holder (SaveableStateHolderImpl, private in the library)
 * as the provider factory builds it: a holder over the map of saved states, keyed by the content
 * key. defaultInstance is the companion that the decompiled code touches before it builds one.
 */
package unnamed;

import java.util.Map;

public final class MapRegistry {
    public static final Object defaultInstance = new Object();

    public final Map<Object, Object> savedStates;

    public MapRegistry(Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }
}
