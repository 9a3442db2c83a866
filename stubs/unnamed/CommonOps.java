/*
 * Stands in for two small library helpers the provider factory calls: the image loader's
 * toImmutableList (a read-only copy of a list) and CoroutineContext.plus (combine).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class CommonOps {
    private CommonOps() {
    }

    public static List<Object> freeze(List<Object> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
