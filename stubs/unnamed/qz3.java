/*
 * Stands in for Compose's TextFieldValue: the text (a, an AnnotatedString), the selection as a packed TextRange (b) and the
 * composition range, or null (c).
 */
package unnamed;

public final class qz3 {
    public final Object a;
    public final long b;
    public final l04 c;

    public qz3(Object a, long b, l04 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a + "', selection=" + l04.i(b) + ", composition=" + c + ')';
    }
}
