/*
 * A finite animation spec (Compose's FiniteAnimationSpec) under the name the checkbox code passes it by.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FiniteSpec {
    public final FiniteAnimationSpec<Object> real;

    public FiniteSpec(FiniteAnimationSpec<Object> real) {
        this.real = real;
    }
}
