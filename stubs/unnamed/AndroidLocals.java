/*
 * Stands in for Compose UI's LocalContext under the name the decompiled composables read it by
 * (AndroidLocals.LOCAL_CONTEXT), as a LocalKey.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AndroidLocals {
    public static final CompositionLocalKey LOCAL_CONTEXT =
            new CompositionLocalKey(AndroidCompositionLocals_androidKt.getLocalContext());

    public static final CompositionLocalKey CONTEXT = LOCAL_CONTEXT;

    public static final CompositionLocalKey LOCAL_VIEW =
            new CompositionLocalKey(AndroidCompositionLocals_androidKt.getLocalView());

    private AndroidLocals() {
    }
}
