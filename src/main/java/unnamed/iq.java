/*
 * A baseline shift, as a fraction of the font's ascent (0.5 superscript, -0.5 subscript).
 */
package unnamed;

public final class iq {
    public final float multiplier;

    private iq(float multiplier) {
        this.multiplier = multiplier;
    }

    public static iq a(float multiplier) {
        return new iq(multiplier);
    }
}
