/*
 * One of the decompiled code's names for a Compose modifier; it is a real androidx Modifier, and
 * ModifierAdapter, which every modifier function here returns, is of this type. then is the real then,
 * its result a ModifierAdapter over it, so that it is kept under any of the code's modifier names.
 */
package unnamed;

public interface Modifier extends androidx.compose.ui.Modifier {
    @Override
    default ModifierAdapter then(androidx.compose.ui.Modifier other) {
        return ModifierAdapter.of(androidx.compose.ui.Modifier.super.then(other));
    }
}
