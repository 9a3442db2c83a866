/*
 * Stands in for androidx.datastore.preferences.core.PreferencesKeys as the decompiled code calls it, and holds
 * the semantics keys that PreferenceEdit writes under.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class PreferenceKeys {
    public static final AccessibilityKey stateKey = new AccessibilityKey("State");
    public static final AccessibilityKey textKey = new AccessibilityKey("Text");
    public static final AccessibilityKey progressKey = new AccessibilityKey("Progress");
    public static final AccessibilityKey valueKey = new AccessibilityKey("Value");

    private PreferenceKeys() {
    }

    public static Preferences.Key stringKey(String name) {
        return PreferencesKeys.stringKey(name);
    }
}
