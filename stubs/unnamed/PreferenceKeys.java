/*
 * Stands in for androidx.datastore.preferences.core.PreferencesKeys as the decompiled code calls it.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    public static Preferences.Key stringKey(String name) {
        return PreferencesKeys.stringKey(name);
    }
}
