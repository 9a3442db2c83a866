/*
 * Compose UI's PasswordVisualTransformation under the name SearchFieldContent passes its fields'
 * transformation by (where TorrentDetailsContent passes a VisualTransform): each character shown as a dot.
 */
package unnamed;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

public final class TextFieldActions extends VisualTransform {
    public TextFieldActions() {
        super(new PasswordVisualTransformation());
    }
}
