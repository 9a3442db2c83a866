/*
 * Stands in for a Compose composition local under the name the decompiled composables keep local keys by:
 * it holds the real CompositionLocal, and what composer.consume(key) returns is the local's current value,
 * or, for the material3 theme locals whose values the code reads as fields (colour scheme, typography),
 * the view of it that has those fields (see ColorScheme, Typography).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

public class LocalKey extends DefaultKey {
    public final CompositionLocal<?> local;
    private final Function1<Object, Object> view;

    public LocalKey(CompositionLocal<?> local) {
        this(local, null);
    }

    public LocalKey(CompositionLocal<?> local, Function1<Object, Object> view) {
        this.local = local;
        this.view = view;
    }

    /** The local's current value in the given composition, as the code reads it. */
    public final Object current(androidx.compose.runtime.Composer composer) {
        Object value = composer.consume(local);
        return view == null ? value : view.invoke(value);
    }
}
