/*
 * Stands in for foundation's layout weight modifier (LayoutWeightElement, what RowScope.weight and
 * ColumnScope.weight make) under the name the decompiled composables construct: the weight and whether
 * the child fills the space it is given.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement

class hs1(weight: Float, fill: Boolean) : ModifierAdapter(LayoutWeightElement(weight, fill))
