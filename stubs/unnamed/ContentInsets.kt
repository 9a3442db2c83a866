/*
 * Stands in for Compose foundation's PaddingValues under the decompiled name ContentInsets: the sides come
 * in as plain floats (the Dp values the real PaddingValues takes), and the object is a real PaddingValues
 * that hands on to the one it was made from. It is also of the code's obfuscated padding names rm2 and tm2.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

open class ContentInsets private constructor(padding: PaddingValues) : PaddingValues by padding, tm2, InsetValues {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    companion object {
        /** The given padding values under this name. */
        @JvmStatic
        fun of(padding: PaddingValues): ContentInsets = padding as? ContentInsets ?: ContentInsets(padding)
    }
}
