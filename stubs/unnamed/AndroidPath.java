/*
 * A Compose graphics path (the real androidx Path from AndroidPath_androidKt.Path) under the name the
 * decompiled checkbox code keeps it by.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public final class AndroidPath {
    public final Path real;

    public AndroidPath(Path real) {
        this.real = real;
    }
}
