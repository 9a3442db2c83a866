/*
 * Stands in for Compose's ScrollAxisRange: the current scroll value of one axis, read through
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AxisRange {
    public Function0 value;
}
