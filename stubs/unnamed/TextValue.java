/*
 * Stands in for Compose's TextFieldValue as the text field code compares it: the selection (a
 * TextRange packed as a long) and the composition range (boxed, null when none).
 */
package unnamed;

public final class TextValue {
    public long selection;
    public Object composition;
}
