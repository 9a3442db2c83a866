/*
 * One of the decompiled code's names for a Compose modifier; it is a real androidx Modifier, and
 * ModifierAdapter, which every modifier function here returns, is of this type. then is the real then,
 * its result kept under this name (a ModifierAdapter over it), as the code declares it.
 */
package unnamed;

public interface Modifier extends androidx.compose.ui.Modifier {
    @Override
    default Modifier then(androidx.compose.ui.Modifier other) {
        return ModifierAdapter.of(androidx.compose.ui.Modifier.super.then(other));
    }
}
