/*
 * Maps an IME action code to a response. One code runs the onSearch handler from keyboardActions,
 * two codes move focus forward or backward through focusManager, one code hides the keyboard
 * through onImeDone, and the rest return false. keyboardActions and focusManager must be assigned
 * before they are used, because reading either while null throws through throwUninitialized.
 * onImeDone may be null, in which case the hide case returns false.
 */
package unnamed;

public final class ImeActionHandler {
    public KeyboardController onImeDone;
    public KeyboardActionSet keyboardActions;
    public FocusController focusManager;

    public final KeyboardActionSet getKeyboardActions() {
        KeyboardActionSet keyboardActions1 = this.keyboardActions;
        if (keyboardActions1 != null) {
            return keyboardActions1;
        }
        SharedStatics.throwUninitialized("keyboardActions");
        throw null;
    }

    public final boolean performImeAction(int imeAction) {
        ClickAction action;
        // Codes 7, 2, 6, 5 and 4 still call getKeyboardActions, so an unset keyboardActions throws
        // for them, yet only code 3 takes a handler from it; codes 0 and 1 never touch it.
        if (imeAction == 7) {
            KeyboardActionSet $this$performImeAction_u24lambda_u243 = getKeyboardActions();
            action = null;
        } else if (imeAction == 2) {
            KeyboardActionSet $this$performImeAction_u24lambda_u245 = getKeyboardActions();
            action = null;
        } else if (imeAction == 6) {
            KeyboardActionSet $this$performImeAction_u24lambda_u247 = getKeyboardActions();
            action = null;
        } else if (imeAction == 5) {
            KeyboardActionSet $this$performImeAction_u24lambda_u249 = getKeyboardActions();
            action = null;
        } else if (imeAction == 3) {
            action = getKeyboardActions().onSearch;
        } else if (imeAction == 4) {
            KeyboardActionSet $this$performImeAction_u24lambda_u2411 = getKeyboardActions();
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
            FocusController focusManager1 = this.focusManager;
            if (focusManager1 != null) {
                ((FocusControllerImpl) focusManager1).moveFocus(1, true);
                return true;
            }
            SharedStatics.throwUninitialized("focusManager");
            throw null;
        } else if (imeAction == 5) {
            // Previous: move focus backward
            FocusController focusManager2 = this.focusManager;
            if (focusManager2 != null) {
                ((FocusControllerImpl) focusManager2).moveFocus(2, true);
                return true;
            }
            SharedStatics.throwUninitialized("focusManager");
            throw null;
        } else if (imeAction != 7) {
            return false;
        } else {
            KeyboardController onImeDone1 = this.onImeDone;
            if (onImeDone1 != null) {
                ((KeyboardControllerImpl) onImeDone1).hide();
                return true;
            }
            return false;
        }
    }
}
