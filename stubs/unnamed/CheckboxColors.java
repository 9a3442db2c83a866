/*
 * The colours of a checkbox in each state (material3's CheckboxColors), packed as Longs. animationSpec
 * is the colour animation material3 uses: 100 ms towards unchecked, 50 ms otherwise.
 */
package unnamed;

public final class CheckboxColors {
    public long checkedCheckmarkColor;
    public long uncheckedCheckmarkColor;
    public long checkedBoxColor;
    public long uncheckedBoxColor;
    public long disabledCheckedBoxColor;
    public long disabledUncheckedBoxColor;
    public long disabledIndeterminateBoxColor;
    public long checkedBorderColor;
    public long uncheckedBorderColor;
    public long disabledBorderColor;
    public long disabledUncheckedBorderColor;
    public long disabledIndeterminateBorderColor;

    public static FiniteSpec animationSpec(ToggleState state, Composer composer) {
        return Tweens.tween(state == ToggleState.Off ? 100 : 50);
    }
}
