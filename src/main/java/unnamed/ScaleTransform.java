/*
 * Scales drawing so a packed target size maps onto the size provider's dimensions. apply divides
 * the packed size by those dimensions to get a scale factor per axis, then sets the scale and
 * refreshes the provider's size.
 */
package unnamed;

public final class ScaleTransform extends BaseTransform {
    public SizeProvider size;

    @Override // unnamed.BaseTransform
    public final long key() {
        SizeProvider sizeProvider = size;
        int width = sizeProvider.width();
        float width2 = Float.NaN;
        float f = width > 0 ? width : Float.NaN;
        int height = sizeProvider.height();
        if (height > 0) {
            width2 = height;
        }
        // Width takes the high 32 bits and height the low 32. Masking the low word keeps its sign
        // from spilling into the high word. A zero or negative dimension is stored as NaN.
        return (Float.floatToRawIntBits(width2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(f) << 32);
    }

    @Override // unnamed.BaseTransform
    public final void apply(rr1 context) {
        RenderState anim = context.state;
        SizeProvider sizeProvider = size;
        int width = sizeProvider.width();
        float f = 1.0f;
        // A packed width of 200 over a provider width of 100 gives an x scale of 2.0. A
        // non-positive width leaves the scale at 1.0.
        float intBitsToFloat = width > 0 ? Float.intBitsToFloat((int) (anim.packedSize() >> 32)) / width : 1.0f;
        int height = sizeProvider.height();
        if (height > 0) {
            f = Float.intBitsToFloat((int) (anim.packedSize() & 4294967295L)) / height;
        }
        TimeZoneConfig config = anim.config;
        long a2 = config.begin();
        config.timeout().save();
        try {
            ((CameraCharacteristicsHolder) config.holder).setScale(intBitsToFloat, f, 0L);
            sizeProvider.setSize(CanvasHolder.unwrapCanvas(anim.config.timeout()));
        } finally {
            // Runs even when setScale or setSize throws, pairing the value from begin with an end
            // call.
            UrlBuilder.end(config, a2);
        }
    }
}
