/*
 * What ContentLambda4 renders: a body's items, drawn by LocalUiEvents.render unless a body draws
 * itself; the modifier it is drawn under (ServiceHub) and the state it is drawn with (ContentState).
 */
package unnamed

import androidx.compose.ui.Modifier

open class ContentBody(@JvmField val items: List<*>) {
    open fun render(modifier: ServiceHub?, state: ContentState?, composer: UiComposer, changed: Int) =
        LocalUiEvents.render(modifier, items, state, composer, changed)
}

interface ServiceHub : Modifier

/**
 * The state a body is drawn with; as ErrorMessageContent fills it (fields L to X: the value, enabled, single
 * line, transformation, interaction source, error, label and placeholder, three slots, colours, padding), a
 * text field's decoration box, whose body the decompiled tree doesn't hold, so running it fails.
 */
open class ContentState : (Any?, Any?, Any?) -> Any? {
    @JvmField var L: String? = null
    @JvmField var M = false
    @JvmField var N = false
    @JvmField var O: Any? = null
    @JvmField var P: Any? = null
    @JvmField var Q = false
    @JvmField var R: Any? = null
    @JvmField var S: Any? = null
    @JvmField var T: Any? = null
    @JvmField var U: Any? = null
    @JvmField var V: Any? = null
    @JvmField var W: Any? = null
    @JvmField var X: Any? = null

    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("ContentState: decoration box not in the decompiled tree")
}
