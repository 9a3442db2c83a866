/*
 * Stands in, under the name BaseAssetRequest, for kotlinx.serialization's builtin
 * KSerializer.nullable (here both nullable and getNullable), which wraps a serializer so that it
 * also reads and writes null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public abstract class BaseAssetRequest {
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** A coroutine scope kept by the composition (rememberCoroutineScope), as the series details screen names it. */
    public static Object createCoroutineScope(Object composer) {
        return ComposeEffects.rememberScope(composer);
    }

    /** LaunchedEffect(key) running the block, as the series details screen names it. */
    public static void launchedEffect(Object block, Object composer, Object key) {
        ComposeEffects.launchedEffect(block, composer, key);
    }

    /** The modifier with a gradient background. */
    public static ModifierAdapter background(androidx.compose.ui.Modifier modifier, GradientBrush brush) {
        return ComposeEffects.background(modifier, brush);
    }

    /** rememberCoroutineScope, as the add-series screen names it. */
    public static Object createScope(Object composer) {
        return ComposeEffects.rememberScope(composer);
    }

    /** LaunchedEffect(key) running the block, as the add-series screen names it. */
    public static void launchEffect(Object block, Object composer, Object key) {
        ComposeEffects.launchedEffect(block, composer, key);
    }
}
