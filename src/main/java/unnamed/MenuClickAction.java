/*
 * Menu click listener whose kind picks the action. Kind 0 invokes an ActionMenuState's onAction
 * with a MenuAction's value. Any other kind starts a TextClassification's intent through an
 * immutable PendingIntent. first and second hold the two objects each kind needs and must match
 * its casts. Every click is reported as handled.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickAction implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public Object first;
    public Object second;

    public MenuClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0: return kind0(item);
            default: return kind1(item);
        }
    }

    private boolean kind0(MenuItem item) {
        ((ActionMenuState) first).onAction.invoke(((MenuAction) second).value);
        return true;
    }

    private boolean kind1(MenuItem item) {
        Context context = (Context) first;
        TextClassification textClassification = (TextClassification) second;
        String label = textClassification.getText();
        // The request code is the hash of the text, or 0 when there is none. Different texts
        // therefore get separate PendingIntents. With FLAG_UPDATE_CURRENT, a repeat for the same
        // text updates the existing PendingIntent instead of making another.
        int labelHash = label != null ? label.hashCode(): 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, labelHash, textClassification.getIntent(),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            ActivityOptions options = ActivityOptions.makeBasic();
            // The background start mode depends on the SDK level: a numeric mode from 36 onward,
            // the named MODE_BACKGROUND_ACTIVITY_START_ALLOWED from UPSIDE_DOWN_CAKE, and none before that.
            if (Build.VERSION.SDK_INT >= 36) {
                options.setPendingIntentBackgroundActivityStartMode(4);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
            }
            pendingIntent.send(options.toBundle());
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pendingIntent: "+ pendingIntent + " error: " + e);
        }
        return true;
    }
}
