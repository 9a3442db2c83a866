/*
 * Draws a draw scope's content as it is (for a node too small to record into a layer). Under the same
 * name the series details screen calls a screen's title bar, message and titled section (see
 * ScreenParts), the notification settings' sections (see NotifySections), and the add screens' empty state and
 * option rows (see AddOptionRows), and a clickable row of a title and a summary (entryRow, see ProfileCardSlots).
 * ItemCard is the restart of an item's card (ComposeLambdaSlot case 13) whose body is in no file: the item as text, a
 * click runs onClick (ReplayedComposables.itemRow).
 */
package unnamed;

public final class NotifyCard {
    /** The icon of PreviewLambda kind 5's button. */
    public static final PreviewIconContent T = new PreviewIconContent((byte) 5);
    /** The icon of PreviewLambda kind 6's button. */
    public static final PreviewIconContent V = new PreviewIconContent((byte) 6);

    /** Sets a boolean state. */
    public static void set(StateHolder state, boolean value) {
        state.setValue(value);
    }

    public static void show(rr1 drawScope) {
        drawScope.drawContent();
    }

    public static void ItemCard(jo1 item, n61 onChange, l61 onClick, Object composer, int changed) {
        ReplayedComposables.itemRow(item, onClick, composer);
    }

    public static void entryRow(String title, String summary, l61 onClick, Object composer, int changed) {
        ProfileCardSlots.entryRow(title, summary, onClick, composer);
    }

    public static void topBar(String title, boolean back, Object actions, Object composer, int changed, int defaults) {
        ScreenParts.topBar(title, back, actions, composer, changed, defaults);
    }

    public static void messageView(Object icon, String title, String body, androidx.compose.ui.Modifier modifier, String actionLabel, Object action,
                                   Object composer, int changed, int defaults) {
        ScreenParts.message(icon, title, body, modifier, actionLabel, action, composer, changed, defaults);
    }

    public static void emptyState(Object icon, String title, String body, Object action, Object onAction, Object modifier, Object composer,
                                  int changed, int defaults) {
        Widgets.EmptyState(icon, title, body, action, onAction, modifier, composer, changed, defaults);
    }

    public static void dropdownField(String label, java.util.List options, Object selected, Object icon, ClickAction onPick, Object composer, int changed) {
        AddOptionRows.dropdownField(label, options, selected, icon, onPick, composer, changed);
    }

    public static void valueRow(String label, String value, Object icon, long labelColor, long valueColor, boolean enabled, boolean danger,
                                SuspendBlock onClick, Object modifier, Object composer, int changed, int defaults) {
        AddOptionRows.valueRow(label, value, icon, labelColor, valueColor, enabled, danger, onClick, modifier, composer, changed, defaults);
    }

    /** A card's row: the title over the summary, with its icon; a click runs onClick (none: not clickable). */
    public static void show(String title, String summary, Object icon, long iconColor, long background, boolean enabled, boolean loading,
                            kotlin.jvm.functions.Function0<?> onClick, Object trailing, Object composer, int changed, int defaults) {
        SubtitleNamesKt.subtitleCardRow(title, summary, icon, iconColor, onClick, composer, trailing);
    }

    /** A switch row of a title and its summary (the quality profile's "upgrades allowed"). */
    public static void show(String title, String summary, boolean checked, OneArgBlock onChange, Object composer, int changed) {
        AddOptionRows.switchRow(title, summary, checked, null, onChange, composer, changed, 8);
    }

    public static void switchRow(String label, String help, boolean checked, Object modifier, ClickAction onChange, Object composer, int changed,
                                 int defaults) {
        AddOptionRows.switchRow(label, help, checked, modifier, onChange, composer, changed, defaults);
    }

    /**
     * A titled section; the notification settings' sections (their content a ColumnSlot) take an optional title,
     * a subtitle and a footer (see NotifySections).
     */
    public static void section(String title, Object modifier, String subtitle, Object content, Object composer, int changed, int defaults) {
        if (content instanceof ColumnSlot) {
            NotifySections.section(title, (String) modifier, subtitle, (ColumnSlot) content, composer);
        } else {
            ScreenParts.section(title, (androidx.compose.ui.Modifier) modifier, subtitle, content, composer, changed, defaults);
        }
    }

    /** A settings row with a switch (SettingsRows.toggleRow). */
    public static void toggleRow(String title, String summary, boolean checked, Object icon, kotlin.jvm.functions.Function1 onChange, Object composer,
                                 int changed, int defaults) {
        SettingsRows.toggleRow(title, summary, checked, icon, onChange, composer);
    }

    /** A settings row that acts on a click (SettingsRows.actionRow). */
    public static void actionRow(String title, String body, Object icon, long tint, long background, boolean enabled, boolean loading,
                                 SuspendBlock onClick, Object trailing, Object composer, int changed, int defaults) {
        SettingsRows.actionRow(title, body, icon, tint, onClick, composer);
    }

    /** The season folder row's icon (Material's settings icon). */
    public static Icon2 getDetailIcon() {
        return new Icon2(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The torrent menu's location item's icon (the folder icon of the add sheets). */
    public static Icon2 folderIcon() {
        return ComposeHelpers.getFolderIcon();
    }
}
