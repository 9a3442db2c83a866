/*
 * Stands in for a Compose composition local under the decompiled name CompositionLocalKey (see LocalKey).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

public class CompositionLocalKey extends LocalKey {
    public CompositionLocalKey(CompositionLocal<?> local) {
        super(local);
    }

    public CompositionLocalKey(CompositionLocal<?> local, Function1<Object, Object> view) {
        super(local, view);
    }
}
