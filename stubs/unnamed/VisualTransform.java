/*
 * Stands in for Compose UI's VisualTransformation under the name the server form keeps its secret
 * fields' transformation by: a real VisualTransformation handing on to the one it wraps.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public class VisualTransform implements VisualTransformation {
    public final VisualTransformation transformation;

    public VisualTransform(VisualTransformation transformation) {
        this.transformation = transformation;
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        return transformation.filter(text);
    }
}
