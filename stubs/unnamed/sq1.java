/*
 * Stands in for the Compose runtime's updateChangedFlags under the name the decompiled restart lambdas call
 * it by (H): the changed bits a restarted composable is called again with; G is the stdlib's Long.toString(radix).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class sq1 {
    private sq1() {
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static String G(int radix, long value) {
        return Long.toString(value, kotlin.text.CharsKt.checkRadix(radix));
    }
}
