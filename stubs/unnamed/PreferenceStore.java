/*
 * The semantics properties that PreferenceEdit reads and writes: their references (the text is index 2,
 * the state 3, the progress 11), and the text and number setters, which store the value under their key.
 */
package unnamed;

public final class PreferenceStore {
    public static final PropertyRef[] properties = new PropertyRef[12];
    private static final AccessibilityKey numberKey = new AccessibilityKey("Number");

    static {
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new PropertyRef(i);
        }
    }

    private PreferenceStore() {
    }

    public static void setText(PreferencesEditor editor, String text) {
        editor.set(PreferenceKeys.textKey, text);
    }

    public static void setNumber(PreferencesEditor editor, int number) {
        editor.set(numberKey, number);
    }
}
