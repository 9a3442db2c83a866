/*
 * Stand in for the navigation host's values under the names NavRouteDispatcher (a destination's
 * content) casts its arguments to: the destination's animated content scope (HostScope, wrapping the
 * real AnimatedContentScope, which is sealed), its back-stack entry (Target2, wrapping the real
 * NavBackStackEntry, which is final; ResultUtils.decodeRoute reads the route out of it) and a box
 * scope (s63, foundation's BoxScope).
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.navigation.NavBackStackEntry

class HostScope(@JvmField val scope: AnimatedContentScope)

class Target2(@JvmField val entry: NavBackStackEntry)

interface s63 : BoxScope
