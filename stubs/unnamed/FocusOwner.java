/*
 * Stands in for Compose's focus owner as the focus node marks it: its focus state needs a new pass
 * (focusDirty), or it has been refreshed.
 */
package unnamed;

public final class FocusOwner {
    public boolean focusDirty;
    public boolean refreshed;
}
