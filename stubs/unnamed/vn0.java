/*
 * Stands in for Compose text input's DeleteSurroundingTextCommand under its obfuscated name
 * (final in Kotlin, so wrapped): command is the real edit, deleting the given number of characters
 * before and after the cursor.
 */
package unnamed;

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

public final class vn0 {
    public final DeleteSurroundingTextCommand command;

    public vn0(int lengthBeforeCursor, int lengthAfterCursor) {
        this.command = new DeleteSurroundingTextCommand(lengthBeforeCursor, lengthAfterCursor);
    }
}
