/*
 * Keeps the real library types under the short names AppHelpers.kt uses for them: Compose's white point,
 * the coroutine context, its element and key, kotlinx's Delay, the Kotlin function types and collection
 * markers, the lifecycle and view model types, the haptic feedback, the settings' state flows and the
 * font scale converter. These names are Kotlin's only; Java code uses the real types.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

typealias xb4 = androidx.compose.ui.graphics.colorspace.WhitePoint
typealias th0 = kotlin.coroutines.CoroutineContext
typealias rh0 = kotlin.coroutines.CoroutineContext.Element
typealias sh0 = kotlin.coroutines.CoroutineContext.Key<*>
typealias in0 = kotlinx.coroutines.Delay

// kotlin.Function and the function types from five to twenty-one arguments, as the arity check names them.
typealias x61 = kotlin.Function<*>
typealias l71 = kotlin.jvm.internal.FunctionBase<*>
typealias e71 = kotlin.jvm.functions.Function5<*, *, *, *, *, *>
typealias f71 = kotlin.jvm.functions.Function6<*, *, *, *, *, *, *>
typealias g71 = kotlin.jvm.functions.Function7<*, *, *, *, *, *, *, *>
typealias h71 = kotlin.jvm.functions.Function8<*, *, *, *, *, *, *, *, *>
typealias i71 = kotlin.jvm.functions.Function9<*, *, *, *, *, *, *, *, *, *>
typealias m61 = kotlin.jvm.functions.Function10<*, *, *, *, *, *, *, *, *, *, *>
typealias o61 = kotlin.jvm.functions.Function11<*, *, *, *, *, *, *, *, *, *, *, *>
typealias q61 = kotlin.jvm.functions.Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias r61 = kotlin.jvm.functions.Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias s61 = kotlin.jvm.functions.Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias t61 = kotlin.jvm.functions.Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias u61 = kotlin.jvm.functions.Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias v61 = kotlin.jvm.functions.Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias w61 = kotlin.jvm.functions.Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias y61 = kotlin.jvm.functions.Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias z61 = kotlin.jvm.functions.Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>

// The markers Kotlin puts on its read-only and mutable collection types.
typealias yo1 = kotlin.jvm.internal.markers.KMappedMarker
typealias zo1 = kotlin.jvm.internal.markers.KMutableCollection
typealias ap1 = kotlin.jvm.internal.markers.KMutableMap

// Lifecycle and view model types, the haptic feedback, the settings' state flows and the font scale converter.
typealias fa1 = androidx.lifecycle.HasDefaultViewModelProviderFactory
typealias ww1 = androidx.lifecycle.LifecycleOwner
typealias da1 = androidx.compose.ui.hapticfeedback.HapticFeedback
typealias r03 = kotlinx.coroutines.flow.StateFlow<*>
typealias b51 = androidx.compose.ui.unit.fontscaling.FontScaleConverter
