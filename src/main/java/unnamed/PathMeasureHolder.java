/*
 * Holds one android.graphics.PathMeasure, set right after the holder is made.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder implements EntryType {
    public PathMeasure measure;
}
