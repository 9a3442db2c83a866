/*
 * Draws a draw scope's content as it is (for a node too small to record into a layer). Under the same
 * name the series details screen calls a screen's title bar, message and titled section (see
 * ScreenParts).
 */
package unnamed;

public final class NotifyCard {
    public static void show(rr1 drawScope) {
        drawScope.drawContent();
    }

    public static void topBar(String title, boolean back, Object actions, Object composer, int changed, int defaults) {
        ScreenParts.topBar(title, back, actions, composer, changed, defaults);
    }

    public static void messageView(Object icon, String title, String body, androidx.compose.ui.Modifier modifier, String actionLabel, Object action,
                                   Object composer, int changed, int defaults) {
        ScreenParts.message(icon, title, body, modifier, actionLabel, action, composer, changed, defaults);
    }

    public static void section(String title, androidx.compose.ui.Modifier modifier, String subtitle, Object content, Object composer, int changed, int defaults) {
        ScreenParts.section(title, modifier, subtitle, content, composer, changed, defaults);
    }

    /** A settings row with a switch (SettingsRows.toggleRow). */
    public static void toggleRow(String title, String summary, boolean checked, Object icon, SuspendFunction onChange, Object composer,
                                 int changed, int defaults) {
        SettingsRows.toggleRow(title, summary, checked, icon, onChange, composer);
    }

    /** A settings row that acts on a click (SettingsRows.actionRow). */
    public static void actionRow(String title, String body, Object icon, long tint, long background, boolean enabled, boolean loading,
                                 SuspendBlock onClick, Object trailing, Object composer, int changed, int defaults) {
        SettingsRows.actionRow(title, body, icon, tint, onClick, composer);
    }
}
