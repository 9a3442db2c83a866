/*
 * Keeps Compose UI's focus and geometry types under the short names AppHelpers.kt's copies of the focus
 * search helpers use: a41 a focus target node, on0 a node delegating to others, m31 the focus owner,
 * h23 a rectangle. The first and third are internal to Compose UI, where those copies come from.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

internal typealias a41 = androidx.compose.ui.focus.FocusTargetNode
typealias on0 = androidx.compose.ui.node.DelegatingNode
internal typealias m31 = androidx.compose.ui.focus.FocusOwnerImpl
typealias h23 = androidx.compose.ui.geometry.Rect
