/*
 * Maps an IME action code to a response. One code runs the onSearch handler from keyboardActions,
 * two codes move focus forward or backward through focusManager, one code hides the keyboard
 * through onImeDone, and the rest return false. keyboardActions and focusManager must be assigned
 * before they are used, because reading either while null throws through throwUninitialized.
 * onImeDone may be null, in which case the hide case returns false.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ImeActionHandler {
    public SoftwareKeyboardController onImeDone;
    public KeyboardActions keyboardActions;
    public FocusManager focusManager;

    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions1 = this.keyboardActions;
        if (keyboardActions1 != null) {
            return keyboardActions1;
        }
        JsonUtils.throwUninitialized("keyboardActions");
        throw null;
    }

    public final boolean performImeAction(int imeAction) {
        kotlin.jvm.functions.Function1 action;
        // Codes 7, 2, 6, 5 and 4 still call getKeyboardActions, so an unset keyboardActions throws
        // for them, yet only code 3 takes a handler from it; codes 0 and 1 never touch it.
        if (imeAction == 7) {
            KeyboardActions $this$performImeAction_u24lambda_u243 = getKeyboardActions();
            action = null;
        } else if (imeAction == 2) {
            KeyboardActions $this$performImeAction_u24lambda_u245 = getKeyboardActions();
            action = null;
        } else if (imeAction == 6) {
            KeyboardActions $this$performImeAction_u24lambda_u247 = getKeyboardActions();
            action = null;
        } else if (imeAction == 5) {
            KeyboardActions $this$performImeAction_u24lambda_u249 = getKeyboardActions();
            action = null;
        } else if (imeAction == 3) {
            action = getKeyboardActions().getOnSearch();
        } else if (imeAction == 4) {
            KeyboardActions $this$performImeAction_u24lambda_u2411 = getKeyboardActions();
            action = null;
        } else if (imeAction == 1) {
            action = null;
        } else if (imeAction == 0) {
            action = null;
        } else {
            // A code outside 0 to 7 is reported as an illegal argument and yields false if
            // reportIllegalArgument returns.
            ErrorReporter.reportIllegalArgument("invalid ImeAction");
            return false;
        }
        // A non-null handler takes precedence and the action counts as handled. Otherwise codes 6,
        // 5 and 7 fall back to moving focus or hiding the keyboard, and every other code returns
        // false.
        if (action != null) {
            action.invoke(this);
            return true;
        } else if (imeAction == 6) {
            // Next: move focus forward
            FocusManager focusManager1 = this.focusManager;
            if (focusManager1 != null) {
                FocusMoves.moveFocus(focusManager1, 1);
                return true;
            }
            JsonUtils.throwUninitialized("focusManager");
            throw null;
        } else if (imeAction == 5) {
            // Previous: move focus backward
            FocusManager focusManager2 = this.focusManager;
            if (focusManager2 != null) {
                FocusMoves.moveFocus(focusManager2, 2);
                return true;
            }
            JsonUtils.throwUninitialized("focusManager");
            throw null;
        } else if (imeAction != 7) {
            return false;
        } else {
            SoftwareKeyboardController onImeDone1 = this.onImeDone;
            if (onImeDone1 != null) {
                onImeDone1.hide();
                return true;
            }
            return false;
        }
    }
}
