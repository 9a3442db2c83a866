/*
 * Immutable pair of text content and an offset mapping, compared by value.
 */
package unnamed;

public final class TransformedText {

    public final androidx.compose.ui.text.AnnotatedString text;
    public final androidx.compose.ui.text.input.OffsetMapping offsetMapping;

    public TransformedText(androidx.compose.ui.text.AnnotatedString textContent, androidx.compose.ui.text.input.OffsetMapping offsetMapping) {
        this.text = textContent;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        // text is compared null-safely, but hashCode calls text.hashCode() directly, so hashing
        // needs non-null text; offsetMapping must be non-null for both methods.
        return FloatArrays.equalsSafe(this.text, transformedText.text) && this.offsetMapping.equals(transformedText.offsetMapping);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the text hash plus the offsetMapping hash.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
