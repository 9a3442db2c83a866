/*
 * Compose's observeReads as the decompiled nodes call it: runs block, and calls the node's
 * onObservedReadsChanged when a state it read changes; with kotlin's mapOf over FormField pairs, the
 * fillMaxSize modifier and a map's read-only copy.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import kotlin.jvm.functions.Function0;

public final class MapUtils {
    /** The label the import gives a server kind, or its name when it gives none. */
    public static String typeLabel(ServerType type, java.util.LinkedHashMap labels) {
        Object label = labels.get(type);
        return label != null ? label.toString() : type.appName;
    }

    public static void observeReads(Object node, Object block) {
        ObserverModifierNodeKt.observeReads((Modifier.Node & ObserverModifierNode) node, (Function0) block);
    }

    /** A map of the pairs' first values to their second values, in order (kotlin's mapOf). */
    public static java.util.Map mapOf(FormField[] pairs) {
        java.util.Map map = new java.util.LinkedHashMap();
        for (FormField pair : pairs) {
            map.put(pair.M, pair.N);
        }
        return map;
    }

    /** The modifier filling the whole of the available size (fillMaxSize()). */
    public static ModifierAdapter fill(Modifier modifier) {
        return ModifierAdapter.of(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F));
    }

    /** A read-only copy of a map (Coil's toImmutableMap). */
    public static <K, V> java.util.Map<K, V> toImmutable(java.util.Map<K, V> map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<>(map));
    }
}
