/*
 * format: a float with one decimal, as Compose prints offsets and sizes (toStringAsFixed(1)).
 */
package unnamed;

public final class FloatFormat {
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return Float.toString(value);
        }
        float rounded = Math.round(value * 10.0f) / 10.0f;
        return Float.toString(rounded);
    }
}
