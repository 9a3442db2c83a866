/*
 * The library frames ActionContinuation's cases run, under the names the decompiled code gives them, with
 * only the members it calls: an activity-result launcher's registration (LauncherState, LauncherRef,
 * ResultRegistry), a fling's frame (FlingFrame, Decelerator), InfiniteTransition's runner (AnimationRunner,
 * NodeVector), a lazy layout's measured sizes (LayoutResult, SizeList), a text input session (InputSession
 * and the values it binds), the navigator's dispatch (Dispatcher), and the effect results these cases
 * return (DoneToken, DisposeAction). The QR scan's camera loading gives futures that already hold their value
 * (ScanLoader, FutureResult).
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.atomic.AtomicReference

interface ResultHandler

class ResultCollector(@JvmField val kind: Byte) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
}

interface ResultRegistry {
    fun register(key: PrefsRef, contract: FlowRef, callback: ResultCollector, onError: ResultHandler)
}

class LauncherRef(@JvmField val renderVisitor: ResultRegistry) {
    @JvmField val ref = AtomicReference<Any?>()
}

class ScopeSubscription(@JvmField val owner: LauncherRef, @JvmField val registry: ResultRegistry)

class LauncherState(
    @JvmField val resultHolder: CameraResultHolder,
    @JvmField val successHandler: ResultHandler,
    @JvmField val errorHandler: ResultHandler,
) {
    @JvmField var subscription: ScopeSubscription? = null

    fun isReady(): Boolean = subscription == null
}

/** What a disposable effect of ActionContinuation returns where nothing is left to undo. */
class DoneToken(@JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() = Unit
}

class FloatHolder {
    @JvmField var value: Float = 0f
}

interface Decelerator {
    fun scrollBy(delta: Float): Float
}

interface Marker

fun interface FlingCheck : ResumeFunction

class FlingAnimation(@JvmField val converter: ResumeFunction)

class FlingFrame(
    @JvmField val offsetState: MutableValue<Any?>,
    @JvmField val animation: FlingAnimation,
    @JvmField val isFlinging: MutableValue<Any?>,
    @JvmField val stopper: SuspendBlock,
) {
    @JvmField var velocity: Any? = null
}

class NodeVector {
    @JvmField var items: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0
}

class AnimationRunner(@JvmField val running: MutableValue<Any?>, @JvmField val runningState: MutableValue<Any?>) {
    @JvmField var startTime: Long = Long.MIN_VALUE
    @JvmField val animations = NodeVector()
}

interface SizeList {
    fun count(): Int
    fun sizeAt(index: Int): Long
}

class LayoutResult(@JvmField val sizes: SizeList?)

interface InputTarget
interface InputOptions
interface TextInputState

class InputSession {
    @JvmField var target: InputTarget? = null
    @JvmField var state: TextInputState? = null
    @JvmField var options: InputOptions? = null
    @JvmField var active: Boolean = false
}

class Caller {
    @JvmField var session: InputSession? = null
}

/** Kind 8: the input session's effect; disposing it ends the caller's session. */
class DisposeAction(@JvmField val kind: Byte) : DisposableEffectResult {
    @JvmField var first: Any? = null

    override fun dispose() {
        (first as Caller).session?.active = false
    }
}

class HandledFlag {
    @JvmField var handled: Boolean = false
}

interface NavTarget
interface NavRequest

interface Dispatcher {
    fun dispatch(target: NavTarget, args: Bundle?, request: NavRequest, extras: List<*>)
}

open class FutureResult(value: Any?) : ListenableFutureBase by ImmediateFuture(value)

class ScanLoader(@JvmField val value: Any?) : FutureResult(value)
