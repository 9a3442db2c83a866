/*
 * Reads material3's CheckboxColors into the CheckboxColors of packed Longs that the decompiled checkbox
 * keeps (the real getters return the Color inline class, whose mangled names Java cannot call).
 */
package unnamed

object CheckboxColorValues {
    @JvmStatic
    fun of(real: androidx.compose.material3.CheckboxColors): CheckboxColors = CheckboxColors().apply {
        checkedCheckmarkColor = real.checkedCheckmarkColor.value.toLong()
        uncheckedCheckmarkColor = real.uncheckedCheckmarkColor.value.toLong()
        checkedBoxColor = real.checkedBoxColor.value.toLong()
        uncheckedBoxColor = real.uncheckedBoxColor.value.toLong()
        disabledCheckedBoxColor = real.disabledCheckedBoxColor.value.toLong()
        disabledUncheckedBoxColor = real.disabledUncheckedBoxColor.value.toLong()
        disabledIndeterminateBoxColor = real.disabledIndeterminateBoxColor.value.toLong()
        checkedBorderColor = real.checkedBorderColor.value.toLong()
        uncheckedBorderColor = real.uncheckedBorderColor.value.toLong()
        disabledBorderColor = real.disabledBorderColor.value.toLong()
        disabledUncheckedBorderColor = real.disabledUncheckedBorderColor.value.toLong()
        disabledIndeterminateBorderColor = real.disabledIndeterminateBorderColor.value.toLong()
    }
}
