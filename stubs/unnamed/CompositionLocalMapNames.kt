/*
 * Keeps the Compose runtime's composition-local map types (internal to the runtime, which is where
 * AppHelpers.kt's copies of its map helpers come from) under the short names that file uses: kw2 a
 * composition local, w84 the holder of a local's value, nw2 a provided value, bp2 the builder of a
 * persistent composition-local map.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

internal typealias kw2 = androidx.compose.runtime.CompositionLocal<Any?>
internal typealias w84 = androidx.compose.runtime.ValueHolder<Any?>
internal typealias nw2 = androidx.compose.runtime.ProvidedValue<*>
internal typealias bp2 = androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.Builder
