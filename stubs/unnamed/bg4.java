/*
 * kotlinx.coroutines' launch under its obfuscated decompiled name: N starts block in scope and
 * hands back its job. The trailing int is launch's default-argument mask (context 1, start 2): a
 * set bit, or a null, takes the default (no extra context, CoroutineStart.DEFAULT). A start given
 * as another enum is matched to CoroutineStart by name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class bg4 {
    private bg4() {
    }

    public static bn1 N(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaults) {
        CoroutineContext realContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart realStart = CoroutineStart.DEFAULT;
        if ((defaults & 2) == 0 && start != null) {
            realStart = start instanceof CoroutineStart ? (CoroutineStart) start : CoroutineStart.valueOf(((Enum) start).name());
        }
        return new bn1(BuildersKt.launch(scope, realContext, realStart, block));
    }
}
