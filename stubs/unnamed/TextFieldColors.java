/*
 * Compose's KeyboardOptions under the name SearchFieldContent passes its fields' keyboard by (where
 * TorrentDetailsContent passes a KeyboardSpec): the keyboard type, IME action and defaults mask.
 */
package unnamed;

public final class TextFieldColors extends KeyboardSpec {
    public TextFieldColors(int keyboardType, int imeAction, int defaults) {
        super(keyboardType, imeAction, defaults);
    }
}
