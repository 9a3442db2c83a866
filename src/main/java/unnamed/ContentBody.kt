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

interface ContentState
