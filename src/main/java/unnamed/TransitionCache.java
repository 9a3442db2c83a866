/*
 * Returns a row's measure policy for a spacing and alignment pair. The standard pair (Start, Top) always gets the one
 * shared instance, and any other pair gets a holder remembered in the composition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;

public abstract class TransitionCache {
  public static final RowMeasurePolicy EmptyTransition = new RowMeasurePolicy(Arrangements.START, ComposeUiHelper.TOP);

  public static final RowMeasurePolicy rememberTransition(Arrangement.Horizontal spacing, Alignment.Vertical alignment, Composer f, int i) {
    RowMeasurePolicy r;
    if (spacing.equals(Arrangements.START) && ResultUtils.areEqual(alignment, ComposeUiHelper.TOP)) {
      f.startGroup(-1073830487);
      f.endGroup(false);
      r = EmptyTransition;
    } else {
      f.startGroup(-1073779616);
      // The bits of i decide whether f.changed is asked. For spacing, values of (i & 0xe) equal to
      // 2, 4 or 6 skip the check, and (i & 6) == 4 counts as changed. Alignment uses the same test
      // shifted left by three bits.
      boolean spacingChanges = (((i & 0xe) ^ 6) > 4 && f.changed(spacing)) || (i & 6) == 4;
      boolean alignChanges = (((i & 0x70) ^ 0x30) > 32 && f.changed(alignment)) || (i & 0x30) == 32;
      boolean changes = spacingChanges | alignChanges;
      Object o = f.rememberedValue();
      // A new holder replaces the remembered value when either input changed or the slot is still
      // empty.
      if (changes || o == ComposerEmpty.EMPTY) {
        o = new RowMeasurePolicy(spacing, alignment);
        f.updateRememberedValue(o);
      }
      r = (RowMeasurePolicy) o;
      f.endGroup(false);
    }
    return r;
  }
}
