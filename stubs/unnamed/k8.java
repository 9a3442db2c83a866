/*
 * Stands in for Compose UI's LocalContext under the name the decompiled composables read it by (b).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class k8 {
    public static final ProvidableCompositionLocal<android.content.Context> b =
            AndroidCompositionLocals_androidKt.getLocalContext();

    private k8() {
    }
}
