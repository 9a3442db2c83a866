/*
 * What the first commit's copy of Compose's semantics edits (PreferenceEdit) writes into, as a semantics
 * property receiver: set stores a value under an AccessibilityKey.
 */
package unnamed;

public interface PreferencesEditor {
    void set(AccessibilityKey key, Object value);
}
