/*
 * Library pieces under the names ElementMapper's cases call them by: a modifier node that reads composition
 * locals (Density, the real CompositionLocalConsumerModifierNode), a started and stopped lifecycle
 * (Lifecycle0), a builder of keyed values over a packed current value (ParamsBuilder), a scroll position
 * (ScrollState, scrolled through AdminNav), a selection (Selectable), something updated in place (Updatable),
 * a string pair and holder, and the scopes and payloads those cases take only to cast (MeasureParams,
 * DrawScope1, PayloadHolder).
 */
package unnamed

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

interface Density : CompositionLocalConsumerModifierNode

interface Lifecycle0 {
    fun start()
    fun stop()
}

interface ParamsBuilder {
    fun put(key: Any?, value: Any?)
    fun current(): Packed

    /** A value packed as a long (two 32-bit halves). */
    interface Packed {
        fun packed(): Long
    }
}

interface ScrollState {
    fun scrollTo(position: Int)
}

object AdminNav {
    @JvmStatic
    fun scrollTo(state: ScrollState, position: Int) = state.scrollTo(position)
}

interface Selectable {
    fun getSelection(): Any?

    fun isSelected(): Boolean = getSelection() != null
}

interface Updatable {
    fun update()
}

class StringPair(@JvmField val first: String?, @JvmField val second: String?)

class StringHolder(@JvmField val value: String?)

interface MeasureParams

interface DrawScope1

interface PayloadHolder
