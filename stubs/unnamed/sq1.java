/*
 * Stands in for the Compose runtime's updateChangedFlags under the name the decompiled restart lambdas call
 * it by (H): the changed bits a restarted composable is called again with; G is the stdlib's Long.toString(radix); c is
 * navigation-compose's LocalOwnersProvider (a back-stack entry's owners and saved state around content).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class sq1 {
    private sq1() {
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void c(androidx.navigation.NavBackStackEntry entry, androidx.compose.runtime.saveable.SaveableStateHolder holder,
                         kotlin.jvm.functions.Function2 content, Object composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, content,
                (androidx.compose.runtime.Composer) composer, changed);
    }

    public static String G(int radix, long value) {
        return Long.toString(value, kotlin.text.CharsKt.checkRadix(radix));
    }
}
