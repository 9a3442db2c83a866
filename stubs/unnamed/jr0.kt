/*
 * Stands in for a pointer-input node of a newer Compose UI (a hover icon node that hit-tests the pointer
 * against its own box; the served 1.7.8 has no such class): a Modifier node that keeps its measured size
 * in c0 (width in the high 32 bits, height in the low ones), which AppHelpers.containsPosition reads.
 */
package unnamed

import androidx.compose.ui.Modifier

abstract class jr0 : Modifier.Node() {
    @JvmField
    var c0: Long = 0L
}
