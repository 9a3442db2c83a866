/*
 * Pairs an integer action id with a framework AccessibilityNodeInfo.AccessibilityAction, which is
 * either handed in or built from the id and a label. The static initializer creates an instance
 * for each standard action id and keeps a few scroll and focus ones as public constants. Ids 1
 * through 2097152 get freshly built actions, while the later entries reuse the framework's
 * predefined action objects together with their android.R.id ids. Equality and hashing look only
 * at the wrapped action, and toString prefers a symbolic name for the id, falling back to the
 * action's label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * The scroll and focus constants below are assigned once in the static initializer and are
     * never reassigned.
     */
    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_LEFT;
    public static final AccessibilityActionCompat SCROLL_RIGHT;
    public static final AccessibilityActionCompat SCROLL_UP;
    /**
     * The wrapped framework action; the constructors always give it a non-null value, because a
     * null argument is replaced by a newly built action.
     */
    public final Object action;
    /**
     * Kept only for toString's symbolic-name lookup; equals and hashCode ignore it.
     */
    public final int actionId;

    /**
     * Builds a custom action: the label and the id go straight into a new framework
     * AccessibilityAction.
     */
    public AccessibilityActionCompat(String str, int i) {
        this(null, i, str, null);
    }

    /**
     * A non-null obj is stored as given and str is then not used; with a null obj a new action is
     * built from i and str. The id is stored in both cases, so when obj is supplied it sits beside
     * the action rather than inside it.
     */
    public AccessibilityActionCompat(Object obj, int i, String str, Class cls) {
        this.actionId = i;
        if (obj == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(i, str);
        } else {
            this.action = obj;
        }
    }

    /**
     * Delegates to the wrapped action so that wrappers that are equal under equals also hash
     * alike; a null action hashes to 0.
     */
    @Override
    public final int hashCode() {
        Object obj = this.action;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    /**
     * Two wrappers are equal when their actions are equal or both null, whatever their actionId;
     * null or any other type gives false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj = this.action;
        Object obj2 = ((AccessibilityActionCompat) o).action;
        if (obj == null) {
            if (obj2 != null) {
                return false;
            }
        }
        else if (!obj.equals(obj2)) {
            return false;
        }
        return true;
    }

    /**
     * Looks up the id's symbolic name and shows the label only when that lookup yields
     * "ACTION_UNKNOWN" and the action has a label. So a custom action labelled "Archive" under an
     * unlisted id prints "AccessibilityActionCompat: Archive". The cast requires the wrapped
     * object to be a framework AccessibilityAction.
     */
    @Override
    public final String toString() {
        int i = actionId;
        String strc = ActionNames.symbolicName(i);
        if (strc.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel() != null) {
            strc = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
        }

        return "AccessibilityActionCompat: " + strc;
    }

    static {
        // Each call here passes a null action, so the constructor builds a framework action that
        // carries only the id and no label.
        new AccessibilityActionCompat(null, 256, null, GranularityArgs.class);
        new AccessibilityActionCompat(null, 512, null, GranularityArgs.class);
        new AccessibilityActionCompat(null, 1024, null, HtmlElementArgs.class);
        new AccessibilityActionCompat(null, 2048, null, HtmlElementArgs.class);
        // Of the plainly built actions, the scroll-forward, scroll-backward and two focus actions
        // are the ones kept in public constants.
        SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
        ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, SelectionArgs.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, TextArgs.class);
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);

        // From here on the framework supplies predefined action objects, each paired with its
        // matching android.R.id resource id, so no new AccessibilityAction is built for them.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollPositionArgs.class);
        // The four directional scroll actions are the predefined ones kept in public constants.
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, ProgressArgs.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, WindowMoveArgs.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION, android.R.id.accessibilityActionScrollInDirection, null, null);
        int level = BuildLevels.current;
        // When the version check fails, the null argument makes the constructor build a plain
        // action with id 16908383 and no label, so an instance exists on every version.
        int sdk;
        // The framework action only exists from platform version 36.1 on
        new AccessibilityActionCompat((sdk = Build.VERSION.SDK_INT) >= 36 && (sdk < 36 ? sdk * 100000 : Build.VERSION.SDK_INT_FULL) >= 3600001
                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION : null, 16908383, null, null);
    }
}
