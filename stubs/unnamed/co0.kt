/*
 * Stands in for Compose's DensityWithConverter under the name the decompiled code creates: a Density of the
 * given density (L) and font scale (M) that turns sp into dp and back through the font scale converter N.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

class co0 : DensityRef {
    @JvmField
    var L: Float = 1f

    @JvmField
    var M: Float = 1f

    @JvmField
    var N: FontScaleConverter? = null

    override val density: Float get() = L

    override val fontScale: Float get() = M

    override fun Dp.toSp(): TextUnit = N!!.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        check(isSp) { "Only Sp can convert to Px" }
        return N!!.convertSpToDp(value).dp
    }
}
