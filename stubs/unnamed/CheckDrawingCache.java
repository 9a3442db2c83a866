/*
 * The paths the checkbox keeps between draws (material3's CheckDrawingCache): the checkmark path, its
 * measure and the part of it drawn.
 */
package unnamed;

public final class CheckDrawingCache {
    public AndroidPath checkPath;
    public PathMeasureWrapper pathMeasure;
    public AndroidPath pathToDraw;
}
