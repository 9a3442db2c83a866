/*
 * One of the decompiled code's names for a Compose modifier; it is a real androidx Modifier, and
 * ModifierAdapter, which every modifier function here returns, is of this type. Its c is the real
 * Modifier.then.
 */
package unnamed;

public interface i62 extends Modifier {
    /** This modifier followed by other. */
    default ModifierAdapter c(androidx.compose.ui.Modifier other) {
        return ModifierAdapter.of(then(other));
    }
}
