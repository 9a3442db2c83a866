/*
 * The key of a default composition-local value; DefaultHolder keeps the shared one. A key made from a
 * default factory holds a real static composition local of that default (the app theme's palette key),
 * and resolve gives the value it provides (ThemeArgs). LocalKey, which holds a real local, extends it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DefaultKey {
    public final CompositionLocal<?> local;
    private final Function1<Object, Object> view;

    public DefaultKey() {
        this(null, null);
    }

    public DefaultKey(Function0<?> defaultFactory) {
        this(CompositionLocalKt.staticCompositionLocalOf(defaultFactory), null);
    }

    protected DefaultKey(CompositionLocal<?> local, Function1<Object, Object> view) {
        this.local = local;
        this.view = view;
    }

    /** The local's current value in the given composition, as the code reads it. */
    public final Object current(androidx.compose.runtime.Composer composer) {
        Object value = composer.consume(local);
        return view == null ? value : view.invoke(value);
    }

    /** The local provided with the given value. */
    public final ThemeArgs resolve(Object value) {
        return new ThemeArgs(((ProvidableCompositionLocal) local).provides(value));
    }
}
