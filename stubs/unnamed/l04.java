/*
 * Boxes a Compose TextRange (start and end packed in a): the static helpers read packed ranges as
 * TextRange does (f min, g max, h collapsed, i toString, a box); c is TextRange.Zero's companion slot.
 */
package unnamed;

public final class l04 {
    public static int c;
    public final long a;

    public l04(long a) {
        this.a = a;
    }

    public static l04 a(long packed) {
        return new l04(packed);
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    public static int f(long packed) {
        return Math.min(start(packed), end(packed));
    }

    public static int g(long packed) {
        return Math.max(start(packed), end(packed));
    }

    public static boolean h(long packed) {
        return start(packed) == end(packed);
    }

    public static String i(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l04 && ((l04) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
