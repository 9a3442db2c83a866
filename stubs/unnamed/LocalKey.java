/*
 * Stands in for a Compose composition local under the name the decompiled composables keep local keys by:
 * it holds the real CompositionLocal, and what composer.consume(key) returns is the local's current value,
 * or, for the material3 theme locals whose values the code reads as fields (colour scheme, typography),
 * the view of it that has those fields (see ColorScheme, Typography). The local and the reading are
 * DefaultKey's.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

public class LocalKey extends DefaultKey {
    public LocalKey(CompositionLocal<?> local) {
        super(local, null);
    }

    public LocalKey(CompositionLocal<?> local, Function1<Object, Object> view) {
        super(local, view);
    }
}
