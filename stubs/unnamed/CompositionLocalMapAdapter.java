/*
 * Wraps the real androidx CompositionLocalMap that the composer hands out, so that it fits every name the
 * decompiled code declares it under (cp2, LocalValues, LocalsMap, LocalMap, CompositionLocalMap,
 * ExtensionScalar, ComposeNodeRef, LocalValueMap, LocalValuesMap). Code that passes it on to the real
 * Compose API unwraps `map`.
 */
package unnamed;

public final class CompositionLocalMapAdapter implements cp2, LocalValues, LocalsMap, LocalMap, CompositionLocalMap, ExtensionScalar,
        ComposeNodeRef, LocalValueMap, LocalValuesMap {
    public final androidx.compose.runtime.CompositionLocalMap map;

    public CompositionLocalMapAdapter(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }
}
