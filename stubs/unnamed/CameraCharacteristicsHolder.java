/*
 * Stands in for Compose's DrawTransform: setScale scales the drawing by x and y about the packed pivot.
 * ScrollFlingHandler names its scroll config so too: the Android view configuration it reads its wheel factors from.
 */
package unnamed;

public interface CameraCharacteristicsHolder {
    void setScale(float scaleX, float scaleY, long pivot);

    android.view.ViewConfiguration getViewConfiguration();
}
