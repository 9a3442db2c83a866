/*
 * Default weight for each value-converter type, built once as a constant map. Integer, rect, size
 * and offset converters get 1.0, the two dp converters 0.4, and FLOAT 0.01.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultWeightMap {
    public static final Map DEFAULT_WEIGHTS = MapUtils.mapOf(new FormField[] {
        new FormField(ValueConverters.INT, 1.0F),
        new FormField(ValueConverters.INT_SIZE, 1.0F),
        new FormField(ValueConverters.INT_OFFSET, 1.0F),
        new FormField(ValueConverters.FLOAT, 0.01F),
        new FormField(ValueConverters.RECT, 1.0F),
        new FormField(ValueConverters.SIZE, 1.0F),
        new FormField(ValueConverters.OFFSET, 1.0F),
        new FormField(ValueConverters.DP, 0.4F),
        new FormField(ValueConverters.DP_OFFSET, 0.4F)
});
}
