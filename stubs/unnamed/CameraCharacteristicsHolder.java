/*
 * Stands in for Compose's DrawTransform: setScale scales the drawing by x and y about the packed pivot.
 */
package unnamed;

public interface CameraCharacteristicsHolder {
    void setScale(float scaleX, float scaleY, long pivot);
}
