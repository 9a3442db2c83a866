/*
 * Stands in for Compose UI's PasswordVisualTransformation (each character shown as a bullet): see
 * VisualTransform.
 */
package unnamed;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

public final class PasswordTransform extends VisualTransform {
    public PasswordTransform() {
        super(new PasswordVisualTransformation('\u2022'));
    }
}
