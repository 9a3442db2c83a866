/*
 * Wraps a real androidx MeasurePolicy so that it fits every name the decompiled layouts declare measure
 * policies under (MeasurePolicy, RowPolicy, ColumnPolicy, BoxPolicy, Background, Border, ColorCache, ...), handing
 * measuring and the intrinsic sizes on to the wrapped one. Written in Kotlin because MeasurePolicy's
 * measure takes the Constraints inline class, whose mangled method name Java cannot implement.
 */
package unnamed

class MeasurePolicyAdapter(@JvmField val real: androidx.compose.ui.layout.MeasurePolicy) :
    MeasurePolicy, MeasureBlock, ColumnMeasure, BackgroundModifier, RowPolicy, ColumnPolicy, BoxPolicy, RowMeasurePolicy, ColumnMeasurePolicy, BoxMeasurePolicy,
    LayoutPolicy, y80, r63, g32, Background, Border, ColorCache, androidx.compose.ui.layout.MeasurePolicy by real {

    override fun equals(other: Any?): Boolean = other is MeasurePolicyAdapter && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
