/*
 * Supplies floatValue converted through density, boxed as a Float, each time getValue runs. Both
 * variants compute the same thing, and density must be set before the first call.
 */
package unnamed;

public final class FloatValueSupplier implements SuspendBlock {
    public DensityRef density;
    public float floatValue;
    public final byte variant;

    public FloatValueSupplier(byte t) {
        this.variant = t;
    }

    @Override
    public final Object invoke() {
        float value;
        switch (variant) {
            case 0: {
                value = density.toPx(floatValue);
                return Float.valueOf(value);
            }
            default: {
                value = density.toPx(floatValue);
                return Float.valueOf(value);
            }
        }
    }
}
