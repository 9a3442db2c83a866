/*
 * One more of the decompiled code's names for an icon (see Icon2, which it extends): what the icon
 * getters under this name (AppHelpers.getBatteryAlert, de4.F...) return.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

open class jg1(imageVector: ImageVector) : Icon2(imageVector)
