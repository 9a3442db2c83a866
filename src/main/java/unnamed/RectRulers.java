/*
 * Holds four edge rulers and a description. Every getter returns its field whatever the mode, and
 * mode only changes how toString renders the description.
 */
package unnamed;

import androidx.compose.ui.layout.Ruler;

import java.io.Serializable;

public final class RectRulers {
    public Ruler left;
    public Ruler top;
    public Ruler right;
    public Ruler bottom;
    /**
     * Holds a RectRulers array when mode is 0 and a String otherwise; the wrong kind fails the
     * cast in toString.
     */
    public Serializable description;
    public final byte mode;

    public RectRulers(byte mode) {
        this.mode = mode;
    }

    public final Ruler getBottom() {
        switch (mode) {
            case 0:
                return this.bottom;
            default:
                return this.bottom;
        }
    }

    public final Ruler getLeft() {
        switch (mode) {
            case 0:
                return this.left;
            default:
                return this.left;
        }
    }

    public final Ruler getRight() {
        switch (mode) {
            case 0:
                return this.right;
            default:
                return this.right;
        }
    }

    public final Ruler getTop() {
        switch (mode) {
            case 0:
                return this.top;
            default:
                return this.top;
        }
    }

    @Override
    public final String toString() {
        // Mode 0 hands the description array to ArrayUtils.joinArray. Other modes wrap the string,
        // e.g. "a" gives "RectRulers(a)".
        switch (mode) {
            case 0:
                return ArrayUtils.joinArray(57, (RectRulers[]) this.description);
            default:
                return RequestFactory.joinWith("RectRulers(", (String) this.description, ")");
        }
    }
}
