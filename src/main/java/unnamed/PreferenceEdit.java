/*
 * One function object whose kind byte chooses among small edits that apply the value string to the
 * argument. Most kinds write it into a PreferencesEditor as text, some also resetting another
 * field, while others put it into a map as a JSON primitive, build new AppSettings from it or
 * filter a list by id. value must be set before apply runs, since every branch reads it. Results
 * are Unit except for kind 7, which returns AppSettings, and kind 9, which returns a new list.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PreferenceEdit implements SuspendFunction {

    public String value;
    public final byte kind;

    public PreferenceEdit(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PreferencesEditor preferences = (PreferencesEditor) obj;

                PropertyRef[] arr = PreferenceStore.properties;
                AccessibilityKey mj1 = PreferenceKeys.stateKey;
                PropertyRef mj2 = arr[3];

                // Kind 0 first stores a new EmptyState under stateKey, then writes the text under
                // textKey.
                EmptyState emptyState = new EmptyState();
                VarHandle.storeStoreFence();

                mj1.getClass();
                preferences.set(mj1, emptyState);

                AccessibilityKey mj3 = PreferenceKeys.textKey;
                PropertyRef mj4 = arr[2];
                mj3.getClass();

                String text = this.value;
                preferences.set(mj3, text);
                return Unit.INSTANCE;
            case 1:
                PreferencesEditor preferences2 = (PreferencesEditor) obj;
                String text2 = this.value;
                // Kinds 1, 2 and 8 write the text through PreferenceStore.setText; kind 2 first
                // checks the editor for null through getClass.
                PreferenceStore.setText(preferences2, text2);
                return Unit.INSTANCE;
            case 2:
                PreferencesEditor preferencesEditor = (PreferencesEditor) obj;
                String text3 = this.value;
                preferencesEditor.getClass();
                PreferenceStore.setText(preferencesEditor, text3);
                return Unit.INSTANCE;
            case 3:
                PreferencesEditor preferences3 = (PreferencesEditor) obj;

                PropertyRef[] arr2 = PreferenceStore.properties;
                AccessibilityKey mj5 = PreferenceKeys.textKey;
                PropertyRef mj6 = arr2[2];

                mj5.getClass();

                String text4 = this.value;
                // Kind 3 writes the text straight under textKey instead of going through setText.
                preferences3.set(mj5, text4);
                return Unit.INSTANCE;
            case 4:
                PreferencesEditor preferences4 = (PreferencesEditor) obj;
                String text5 = this.value;

                PreferenceStore.setText(preferences4, text5);
                // Kind 4 writes the text and then sets the number to 5.
                PreferenceStore.setNumber(preferences4, 5);
                return Unit.INSTANCE;
            case 5:
                PreferencesEditor preferences5 = (PreferencesEditor) obj;

                PropertyRef[] arr3 = PreferenceStore.properties;
                AccessibilityKey mj7 = PreferenceKeys.textKey;
                PropertyRef mj8 = arr3[2];

                mj7.getClass();
                String text6 = this.value;

                // Kind 5 writes the text and resets progressKey to 0.0f.
                preferences5.set(mj7, text6);
                AccessibilityKey mj9 = PreferenceKeys.progressKey;
                PropertyRef mj10 = arr3[11];

                mj9.getClass();
                Float float2 = 0.0f;
                preferences5.set(mj9, float2);
                return Unit.INSTANCE;
            case 6:
                Map map = (Map) obj;

                String text7 = this.value;

                // Kind 6 stores the value as a JSON primitive under minimumAvailability, replacing
                // any earlier entry in the map.
                map.put("minimumAvailability", JsonPrimitives.ofString(text7));
                return Unit.INSTANCE;
            case 7:
                AppSettings appSettings = (AppSettings) obj;
                String text8 = this.value;

                // Kind 7 returns the AppSettings built by copy from the given settings and the
                // value, instead of Unit.
                AppSettings updatedSettings = AppSettings.copy(appSettings,
                        null,
                        false,
                        false,
                        null,
                        false,
                        false,
                        null,
                        false,
                        false,
                        null,
                        false,
                        null,
                        0,
                        false, 0,
                        null,
                        null,
                        false,
                        false,
                        text8,
                        null, false, false, 7864319);
                return updatedSettings;
            case 8:
                PreferencesEditor preferences6 = (PreferencesEditor) obj;
                String text9 = this.value;

                PreferenceStore.setText(preferences6, text9);
                return Unit.INSTANCE;
            case 9:
                Iterable mutableList = (List) obj;
                mutableList.getClass();

                // Kind 9 builds a new list without each entry whose id equals the value, compared
                // through FloatArrays.areEqual; for ids [a, b, a] and value a the result holds
                // only b.
                List filtered = new ArrayList();
                for (Object each : (Iterable) mutableList) {
                    ServerConfig config = (ServerConfig) each;
                    String text10 = this.value;

                    if (!FloatArrays.areEqual(config.id, text10)) {
                        filtered.add(each);
                    }
                }
                return filtered;
            default:
                PreferencesEditor preferences7 = (PreferencesEditor) obj;
                PropertyRef[] arr4 = PreferenceStore.properties;
                AccessibilityKey mj11 = PreferenceKeys.valueKey;

                // Every other kind, 10 and up or negative, writes the value under valueKey.
                preferences7.set(mj11, this.value);
                return Unit.INSTANCE;
        }
    }
}
