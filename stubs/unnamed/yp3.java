/*
 * One of the decompiled code's names for a Compose composition local key: a CompositionLocalKey over
 * the real local (optionally with the view of its value that the code reads, see LocalKey), or over a
 * new static composition local whose default comes from the given factory (staticCompositionLocalOf).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class yp3 extends CompositionLocalKey {
    public yp3(CompositionLocal<?> local) {
        super(local);
    }

    public yp3(CompositionLocal<?> local, Function1<Object, Object> view) {
        super(local, view);
    }

    public yp3(Function0<?> defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
