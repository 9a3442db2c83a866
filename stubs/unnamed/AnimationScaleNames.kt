/*
 * The names AnimationScaleProvider (a copy of Compose UI's animation duration scale, read from the
 * animator_duration_scale setting) calls kotlinx.coroutines and Android by: each hands on to the real
 * API (a conflated channel, a cold flow, a supervisor job on the main dispatcher, stateIn while
 * subscribed), with the setting's content observer and flow body, and the scale factor as Compose
 * float state (also what SensorValueSender pushes a reading to).
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object FlowOps {
    /** A channel of that capacity (-1: conflated); the mask asks for the default overflow and handler. */
    @JvmStatic
    fun channel(capacity: Int, mask: Int, unused: Any?): Channel<Any?> = Channel(capacity)

    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initial)
}

object JobFactory {
    @JvmStatic
    fun newJob(): Job = SupervisorJob()
}

object DispatcherHolder {
    @JvmField val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}

object MainDispatcher {
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main
}

/** Sharing while there are subscribers. */
class SharingStart : SharingStarted by SharingStarted.WhileSubscribed()

/** One scale state per Context. */
object DurationScaleCache {
    @JvmField val cache: MutableMap<Context, Any?> = HashMap()
}

/** Signals the channel on each change of the observed setting. */
class ScaleObserver(private val channel: Channel<Any?>, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        channel.trySend(Unit)
    }
}

/** The scale flow's body: while collected, emits the setting on each signal; the observer is registered only then. */
class ScaleFlowBlock(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ScaleObserver,
    private val channel: Channel<Any?>,
    private val context: Context,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (signal in channel) {
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}

/** Kind 1: hands each scale the state gives to the provider's collector (AppActionHandler kind 7, which sets its scale factor). */
class ChainedInterceptorBlock(
    private val source: StateFlow<*>,
    private val provider: AnimationScaleProvider,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val collector = AppActionHandler(7).also { it.receiver = provider }
        source.collect { value -> suspendCoroutineUninterceptedOrReturn<Any?> { collector.invoke(value, it) } }
    }
}

/** A float as Compose state, read and set under the copies' names. */
class StateHolderFlow : androidx.compose.runtime.MutableFloatState by androidx.compose.runtime.mutableFloatStateOf(1f) {
    fun update(value: Float) {
        floatValue = value
    }

    fun setFloat(value: Float) {
        floatValue = value
    }

    fun getFloat(): Float = floatValue
}
