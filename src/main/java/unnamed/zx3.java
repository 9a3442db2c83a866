/*
 * Lines drawn on text, as a mask: 1 underline, 2 line through. b, c and d are the shared none,
 * underline and line-through decorations.
 */
package unnamed;

public final class zx3 {
    public static final zx3 b = new zx3(0);
    public static final zx3 c = new zx3(1);
    public static final zx3 d = new zx3(2);
    public final int mask;

    public zx3(int mask) {
        this.mask = mask;
    }
}
