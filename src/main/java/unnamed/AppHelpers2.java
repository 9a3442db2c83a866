/*
 * Helpers for what other apps hand MainActivity: isOwnContentUri tells whether a content: URI is
 * one the app may read as a shared torrent (a content provider of another app: the app's own
 * providers are never read this way), and extractLinks finds the magnet and http(s) links in
 * shared text. For the add screens: the quality profile row's icon, the horizontal padding of a screen's
 * content (the window's horizontal insets, so rows keep their own padding) and a coloured label (the
 * search results' "in library" badge). The backup password fields' labels (SearchFieldContent): the
 * password and its repetition. TintModifier's mask (renderShadowBitmap).
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppHelpers2 {
    /** The icon of PreviewLambda kind 7's button. */
    public static final PreviewIconContent x = new PreviewIconContent((byte) 7);

    private static final Pattern LINK = Pattern.compile("(?i)(magnet:\\?\\S+|https?://\\S+)");

    public static final ComposableLambda primaryLabel = new ComposableLambda(-1, true, new TitleText(com.raldevex.arrctrl.R.string.backup_password));
    public static final ComposableLambda secondaryLabel = new ComposableLambda(-1, true, new TitleText(com.raldevex.arrctrl.R.string.backup_password_repeat));

    private AppHelpers2() {
    }

    /** Opens uri in the app of the package, or else just starts that app, if it is installed. */
    public static void openUriInPackage(Context context, String packageName, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                context.startActivity(launch);
            }
        }
    }

    /** The player app's link to an item: playerapp://KIND?name=value for each field that has a value. */
    public static Uri buildItemUri(String kind, FormField... fields) {
        Uri.Builder builder = new Uri.Builder().scheme("playerapp").authority(kind);
        for (FormField field : fields) {
            if (field.N != null) {
                builder.appendQueryParameter((String) field.M, String.valueOf(field.N));
            }
        }
        return builder.build();
    }

    public static boolean isOwnContentUri(Context context, Uri uri) {
        String authority = uri.getAuthority();
        return "content".equalsIgnoreCase(uri.getScheme()) && authority != null && !authority.isEmpty()
                && !authority.startsWith(context.getPackageName());
    }

    public static Icon2 getHighQualityIcon() {
        return new Icon2(androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static ModifierAdapter applyHorizontalPadding(androidx.compose.ui.Modifier modifier) {
        return AddOptionRows.horizontalInsetsPadding(modifier);
    }

    /** A card's surface: a faint grey under corners rounded by 12 percent. */
    public static ModifierAdapter applyStyle(androidx.compose.ui.Modifier modifier) {
        return ModifierFactory.background(modifier, 0x29808080_00000000L,
                androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(12));
    }

    public static void ColoredLabel(String text, long background, long color, Object composer, int changed, int defaults) {
        AddOptionRows.coloredLabel(text, background, color, composer);
    }

    public static List extractLinks(String text) {
        ArrayList links = new ArrayList<>();
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            links.add(matcher.group(1));
        }
        return links;
    }

    /** The mask TintModifier tints: a circle of the given radius. */
    public static ShadowBitmap renderShadowBitmap(DrawScope scope, float radius) {
        return new ShadowBitmap(radius);
    }
}
