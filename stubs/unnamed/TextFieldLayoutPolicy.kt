/*
 * Stands in for the measure policy of foundation's CoreTextField (the policy PlayerControlsContent sets on
 * its node): it carries the field's state, selection manager, style, value and offset mapping, and lays
 * the empty node out at the smallest size the constraints allow.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class TextFieldLayoutPolicy : MeasurePolicy {
    @JvmField var playbackState: NotifyState? = null
    @JvmField var progress: CallbackRef? = null
    @JvmField var style: PlayerStyle? = null
    @JvmField var theme: CoroutineScope2? = null
    @JvmField var onChange: SuspendFunction? = null
    @JvmField var prefs: PrefsRef? = null
    @JvmField var source: HolderRef? = null
    @JvmField var shape: DensityRef? = null
    @JvmField var metadata: ContextRef? = null
    @JvmField var changedFlags: Int = 0

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}
