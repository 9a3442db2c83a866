/*
 * Holds the view that a text input's input method manager is looked up from. As Compose's DrawContext it
 * holds the size drawn into, the canvas, and the transform (holder) that changes it.
 */
package unnamed;

public class TimeZoneConfig {
    public Object view;
    public long size;
    public androidx.compose.ui.graphics.Canvas canvas;
    public Object holder;

    public long begin() {
        return size;
    }

    public androidx.compose.ui.graphics.Canvas timeout() {
        return canvas;
    }

    /** Lets go of what it holds; a saveable holder's registry entry (Handle) unregisters itself. */
    public void release() {
    }
}
