/*
 * One of the decompiled code's names for a Compose composition local key: a CompositionLocalKey over
 * the real local, or over a new static composition local whose default comes from the given factory
 * (staticCompositionLocalOf).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.functions.Function0;

public class yp3 extends CompositionLocalKey {
    public yp3(CompositionLocal<?> local) {
        super(local);
    }

    public yp3(Function0<?> defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
