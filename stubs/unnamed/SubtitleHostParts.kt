/*
 * Smaller library pieces SubtitleComposablesKt builds on. Stands in for: WorkManager's operation
 * launch (WorkerTask runs the block on the executor and logs a failure; scheduleTask hands it to
 * the executor); the content host of AppContentHost and ContentSwitch (a controller, a reset
 * callback, the two composition locals that carry them, and the boxes that provide whichever is
 * missing); the remembered holder of rememberEffectState; a value wrapper; and the excluded and
 * locked flags of a map entry.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import java.util.concurrent.Executor
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

/** Runs a worker's block on its executor; a failure is logged through the handler under the worker's id. */
class WorkerTask(
    val executor: Executor,
    val worker: Any?,
    val id: String,
    val dispatcher: () -> Unit,
    val logcatHandler: Handler,
) : Runnable {
    override fun run() {
        try {
            dispatcher()
        } catch (e: Throwable) {
            val record = LogRecord(Level.WARNING, "$id failed")
            record.loggerName = "WM-$id"
            record.thrown = e
            logcatHandler.publish(record)
        }
    }
}

fun scheduleTask(task: WorkerTask) {
    task.executor.execute(task)
}

/** A value kept in a wrapper object. */
typealias WrapTarget = Any

class Wrapper(@JvmField val value: WrapTarget)

/** Whether a map entry is left out, and whether it is locked. */
class EntryFlags(@JvmField val excluded: Boolean, @JvmField val locked: Boolean)

/** What rememberEffectState keeps: the change callback and the density it was made with. */
class ServerStateHolder(@JvmField val onChange: () -> Unit, @JvmField val density: Density)

/** The host's controller: which content it currently shows, per its spec. */
class HostController(@JvmField val spec: HostSpec) {
    @JvmField
    var active: Any? = null
}

/** How a host is set up: whether it clips its content. */
class HostSpec(@JvmField val clip: Boolean)

@JvmField
val defaultHostSpec = HostSpec(clip = false)

@Composable
fun rememberHostController(spec: HostSpec): HostController = remember(spec) { HostController(spec) }

/** The reset callback that nested content calls to clear the host. */
class HostCallback(@JvmField val onReset: () -> Unit)

@Composable
fun rememberHostCallback(onReset: () -> Unit): HostCallback = remember(onReset) { HostCallback(onReset) }

@JvmField
val LocalProvidersA = staticCompositionLocalOf<HostController?> { null }

@JvmField
val LocalProvidersB = staticCompositionLocalOf<HostCallback?> { null }

/** Shows layoutContent in a box; the host state records that the controller is active. */
@Composable
fun HostContent(
    modifier: androidx.compose.ui.Modifier,
    hostState: MutableState<Any?>,
    layoutContent: @Composable () -> Unit,
    controller: HostController,
    onReset: () -> Unit,
) {
    controller.active = hostState.value
    Box(modifier = modifier, propagateMinConstraints = true) { layoutContent() }
}

/** Provides the missing reset callback around content under an existing controller. */
@Composable
fun BadgeWrapper(modifier: androidx.compose.ui.Modifier, content: @Composable () -> Unit) {
    val callback = rememberHostCallback {}
    CompositionLocalProvider(LocalProvidersB provides callback) {
        Box(modifier = modifier, propagateMinConstraints = true) { content() }
    }
}

/** Provides the missing controller around content under an existing reset callback. */
@Composable
fun ContentWrap(modifier: androidx.compose.ui.Modifier, content: @Composable () -> Unit) {
    val controller = rememberHostController(defaultHostSpec)
    CompositionLocalProvider(LocalProvidersA provides controller) {
        Box(modifier = modifier, propagateMinConstraints = true) { content() }
    }
}
