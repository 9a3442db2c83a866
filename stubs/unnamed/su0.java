/*
 * Stands in for Compose's EditingBuffer: the text being edited (a, a StringBuilder seen through b() as
 * its length), the selection start and end (b, c) and the composition start and end, -1 when there is none;
 * c() is the composition as a range.
 */
package unnamed;

public final class su0 {
    public final Text a;
    public int b;
    public int c;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public su0(String text, long selection) {
        this.a = new Text(text);
        this.b = l04.start(selection);
        this.c = l04.end(selection);
    }

    public final l04 c() {
        return compositionStart == -1 ? null : new l04(rp1.k(compositionStart, compositionEnd));
    }

    /** The buffer's characters; b is their count. */
    public static final class Text {
        public final StringBuilder chars;

        public Text(String text) {
            this.chars = new StringBuilder(text);
        }

        public final int b() {
            return chars.length();
        }

        @Override
        public String toString() {
            return chars.toString();
        }
    }
}
