/*
 * Makes Compose graphics paths: create is androidx's Path() on Android (AndroidPath_androidKt.Path).
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class Paths {
    private Paths() {
    }

    public static AndroidPath create() {
        return new AndroidPath(AndroidPath_androidKt.Path());
    }
}
