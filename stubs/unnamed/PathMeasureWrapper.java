/*
 * A Compose path measure over android.graphics.PathMeasure, as the checkbox code builds it: it sets
 * the platform measure into the public field.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public PathMeasure measure;
}
