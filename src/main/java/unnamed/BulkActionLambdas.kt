/*
 * The merged lambda objects of showBulkActions, the dialog of one bulk action on the selected movies: the
 * restart of the dialog (o82), the confirm buttons that run the action on the server for the selected ids
 * and then report the done message (p82 for monitor, unmonitor and search; ik for delete, with the two
 * options; x3 for the chosen quality profile), the cancel button (mg), the title and body texts (q3, br1)
 * and the delete options (jk: the first commit's ActionDialogContent kind 3). An action that fails shows its
 * error and reports nothing; the dialog closes either way.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R as ArrCtrlR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs a bulk action in the scope: on success onDone receives the done message; a failure is shown as a
 * toast. The dialog is dismissed right away.
 */
private fun runBulkAction(
    scope: Any?, context: Any?, onDone: Any?, doneMessage: Any?, onDismiss: Any?, action: suspend () -> Unit,
) {
    (scope as CoroutineScope).launch {
        try {
            action()
            (onDone as n61).i(doneMessage)
        } catch (e: Exception) {
            if (e !is kotlin.coroutines.cancellation.CancellationException) Toast.makeText(context as Context, e.message ?: e.toString(), Toast.LENGTH_LONG).show()
        }
    }
    (onDismiss as l61).a()
}

/** The restart of showBulkActions with the same arguments (kinds 0 and 1). */
class o82(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        showBulkActions(M as BulkAction, N as ListState, O as l61, P as n61, composer as f81, sq1.H(1))
        return kotlin.Unit
    }
}

/** The confirm button of monitor, unmonitor and search (kind 0); the action is R, the client T, the ids S. */
class p82(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            TextButton(onClick = {
                val client = T as MovieApi
                @Suppress("UNCHECKED_CAST")
                val ids = S as List<Int>
                runBulkAction(M, P, N, O, Q) {
                    when (R as BulkAction) {
                        BulkAction.MONITOR -> client.editMovies(ids, monitored = true)
                        BulkAction.UNMONITOR -> client.editMovies(ids, monitored = false)
                        else -> client.searchMovies(ids)
                    }
                }
            }) { Text(stringResource(android.R.string.ok)) }
        }
        return kotlin.Unit
    }
}

/** The cancel button that dismisses the dialog through M (kinds 5 and 6). */
class mg(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            TextButton(onClick = { (M as l61).a() }) { Text(stringResource(android.R.string.cancel)) }
        }
        return kotlin.Unit
    }
}

/** The dialog's title text, M (kind 9). */
class q3(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) { Text(M as String) }
        return kotlin.Unit
    }
}

/** A text about the selected ids M: the delete dialog's title (kind 1) or the confirm question (kind 2). */
class br1(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val count = (M as List<*>).size
        val text = if (kind.toInt() == 1) ArrCtrlR.plurals.bulk_delete_title else ArrCtrlR.plurals.bulk_confirm
        composeWith(composer) { Text(pluralStringResource(text, count, count)) }
        return kotlin.Unit
    }
}

/**
 * The confirm button of delete (kind 2): the first commit's EditorDeleteCoroutine (kind 1) deletes the ids
 * through the client P in one DELETE /movie/editor, with or without their files (Q) and adding import
 * exclusions or not (R).
 */
class ik(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            TextButton(onClick = {
                val client = P as MovieApi
                @Suppress("UNCHECKED_CAST")
                val ids = S as List<Int>
                val delete = EditorDeleteCoroutine(client, ids, Q as StateHolder<*>, R as StateHolder<*>, null, 1.toByte())
                @Suppress("UNCHECKED_CAST")
                runBulkAction(M, N, T, O, U) { (delete as suspend () -> Any?).invoke() }
            }) { Text(stringResource(ArrCtrlR.string.movie_delete)) }
        }
        return kotlin.Unit
    }
}

/** The delete dialog's two options (kind 3): the first commit's ActionDialogContent kind 3 over the files (M) and the import exclusion (N). */
class jk(@JvmField val kind: Byte) : LambdaCaptures(), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = composeWith(composer) {
        callSlot(ActionDialogContent(3).also { it.deleteFilesFlag = M as StateHolder<*>; it.exclusionFlag = N as StateHolder<*> })
    }
}

/**
 * The choice of a quality profile (kind 3): the first commit's ArtistAddLambda kind 3, whose
 * ProfileSeriesCoroutine (variant 1) sets the chosen profile id on the selected ids through Q in one PUT
 * /movie/editor; done, O gets the message, and a failure is shown and dismisses the dialog (S).
 */
class x3(@JvmField val kind: Byte) : LambdaCaptures(), n61 {
    override fun i(first: Any?): Any? = ArtistAddLambda(3).also {
        it.subject = Q; it.first = N; it.scope = M; it.second = O; it.third = P; it.fourth = R; it.fifth = S
    }.invoke(first)
}
