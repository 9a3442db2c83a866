/*
 * Stands in for foundation's BoxScope instance under the name the decompiled composables read it by (a):
 * its a aligns a child in the box, its b makes a child match the box's size.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object nv {
    @JvmField
    val a: Scope = Scope()

    class Scope {
        fun a(modifier: Modifier, alignment: Alignment): ModifierAdapter =
            ModifierAdapter.of(with(BoxScopeInstance) { modifier.align(alignment) })

        fun b(): ModifierAdapter = ModifierAdapter.of(with(BoxScopeInstance) { Modifier.matchParentSize() })
    }
}
