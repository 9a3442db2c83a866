/*
 * The decompiled code's obfuscated names for pieces of the server form and the import screen that other
 * names already stand for: an arrangement (dj, a real Arrangement.Vertical handed on), a shape (h63, see
 * ShapeStyle), button colours (cx, see ButtonColorSet) and text-field keyboard options (yp1, see
 * KeyboardSpec).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Shape

open class dj(@JvmField val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

open class h63(shape: Shape) : ShapeStyle(shape)

open class cx(colors: ButtonColors) : ButtonColorSet(colors)

class yp1(keyboardType: Int, imeAction: Int, defaults: Int) : KeyboardSpec(keyboardType, imeAction, defaults)
