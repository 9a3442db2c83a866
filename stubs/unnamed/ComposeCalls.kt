/*
 * Helpers for the Kotlin adapters that call real composables on behalf of the decompiled code: run a
 * composable body with the composer the code passes (a real Composer, ComposerAdapter), turn a content
 * slot the code hands over (a real ComposableLambda, a ComposableLambda wrapper, or a decompiled lambda
 * object taking the composer and the changed bits) into a real composable lambda, and read an icon the
 * code passes under one of its names as the real ImageVector; and set a real Compose state's value in
 * the form the Kotlin code calls (setValue).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Runs content as a composable on the given composer. */
internal fun <T> composeWith(composer: Any?, content: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> T).invoke(composer as Composer, 1)
}

/** Calls a content slot of no receiver on the current composer. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun callSlot(content: Any) {
    val composer = currentComposer
    when (content) {
        is androidx.compose.runtime.internal.ComposableLambda -> content.invoke(composer, 1)
        is ComposableLambda -> content.real.invoke(composer, 1)
        else -> (content as (Any?, Any?) -> Any?).invoke(ComposerAdapter.of(composer), 1)
    }
}

/** Calls a content slot that takes a receiver (a RowScope, a BoxScope...) on the current composer. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun callScopedSlot(content: Any, scope: Any?) {
    val composer = currentComposer
    when (content) {
        is androidx.compose.runtime.internal.ComposableLambda -> content.invoke(scope, composer, 1)
        is ComposableLambda -> content.real.invoke(scope, composer, 1)
        else -> (content as (Any?, Any?, Any?) -> Any?).invoke(scope, ComposerAdapter.of(composer), 1)
    }
}

/** A content slot as a real composable lambda, or null for a missing slot. */
internal fun slotOf(content: Any?): (@Composable () -> Unit)? =
    if (content == null) null else { { callSlot(content) } }

/** An icon the code passes as a real ImageVector or under one of its wrapper names. */
internal fun imageVectorOf(icon: Any?): ImageVector = when (icon) {
    is IconImage -> icon.imageVector
    else -> icon as ImageVector
}

/** A colour packed as the code keeps it (the real Color's value). */
internal fun packedColor(packed: Long): Color = Color(packed.toULong())

/** The packed value of a real colour. */
internal fun packColor(color: Color): Long = color.value.toLong()

/** Sets a Compose state's value, as the Kotlin code calls it (setValue(v) for value = v). */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
