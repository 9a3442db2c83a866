/*
 * Stands in for Compose's Rect(offset, size) builder on the packed forms: a real geometry Rect; and
 * for a limit's row that a restart lambda replays.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class UiFunctions {
    private UiFunctions() {
    }

    public static Rect rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new Rect(left, top, left + width, top + height);
    }

    /** A limit's row (ReplayedComposables.selectorRow): its text field and its unit. */
    public static void selectorRow(String text, NumberValue unit, Fn1 onTextChange, String label, Fn1 onUnitClick, int mode, Object composer, int changed) {
        ReplayedComposables.selectorRow(text, unit, onTextChange, label, onUnitClick, mode, composer, changed);
    }
}
