/*
 * Rounds the captured spacing and boxes it in a long's upper 32 bits; 2.6 gives 3 << 32.
 */
package unnamed;

public final class FloatBitsMapper implements ClickAction {
    public float $letterSpacing;

    @Override
    public final Object invoke(Object obj) {
        float letterSpacing = this.$letterSpacing;
        ((DensityRef) obj).getClass();
        return PackedLong.box((long) ComposeUtils.roundToInt(letterSpacing) << 32);
    }
}
