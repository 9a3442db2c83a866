/*
 * Wraps the real androidx CompositionLocalMap that the composer hands out, so that it fits every name the
 * decompiled code declares it under (cp2, LocalValues, LocalsMap, LocalMap, CompositionLocalMap,
 * ExtensionScalar, ComposeNodeRef, LocalValueMap, LocalValuesMap). It is itself a real CompositionLocalMap
 * (reading through the wrapped one), so the composer hands it out as getCurrentCompositionLocalMap; code that
 * passes it on to the real Compose API unwraps `map`.
 */
package unnamed;

public final class CompositionLocalMapAdapter implements androidx.compose.runtime.CompositionLocalMap, cp2, LocalValues, LocalsMap, LocalMap, CompositionLocalMap, ExtensionScalar,
        ComposeNodeRef, LocalValueMap, LocalValuesMap {
    public final androidx.compose.runtime.CompositionLocalMap map;

    public CompositionLocalMapAdapter(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(androidx.compose.runtime.CompositionLocal<T> key) {
        return map.get(key);
    }
}
