/*
 * The composable slots of the edit-server screen (TorrentUiUtils.EditServerContent), merged lambdas as R8
 * left them, each holding the values the screen hands it in its fields (its top bar is the first
 * commit's ComposeLambdaSlot case 20), the scaffold's body (EditServerBody: the form, TorrentDetailsContent, in a column inside the scaffold's
 * padding), the save dialog's confirm button (ConfirmSaveAction: save without a successful test), the
 * delete dialog's confirm button (DeleteServerAction kind 6: ResumeBlock case 15 removes the server, then goes back) and
 * title (DeleteTitle kind 12), and the dialogs' dismiss button (DialogDismissButton kinds 2 and 5).
 * Each is invoked by its ComposableLambda with the composer and the changed flags.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

/**
 * The scaffold's body slot of the edit-server screen, called with the inner padding, the composer
 * and the changed flags. The screen sets every field before the slot runs. The MutableState fields
 * are read live when the form composes, while the Strings and Booleans are plain values copied in,
 * so changing one of those needs the field set again.
 */
class EditServerBody : (Any?, Any?, Any?) -> Any? {
    @JvmField var normalizedUrl: String? = null
    @JvmField var type: ServerType? = null
    @JvmField var name: MutableState<Any?>? = null
    @JvmField var url: MutableState<Any?>? = null
    /**
     * The three error flags and useApiKeyAuth are results the screen works out before filling the
     * slot; the form only shows them and never recomputes them.
     */
    @JvmField var urlError: Boolean = false
    @JvmField var useApiKeyAuth: Boolean = false
    @JvmField var apiKeyError: Boolean = false
    @JvmField var username: MutableState<Any?>? = null
    @JvmField var usernameError: Boolean = false
    @JvmField var defaultName: String? = null
    @JvmField var testResult: MutableState<Any?>? = null
    @JvmField var useApiKey: MutableState<Any?>? = null
    @JvmField var secretVisible: MutableState<Any?>? = null
    @JvmField var apiKey: MutableState<Any?>? = null
    @JvmField var password: MutableState<Any?>? = null
    @JvmField var fingerprint: MutableState<Any?>? = null
    @JvmField var trustedOrigin: MutableState<Any?>? = null
    @JvmField var testing: MutableState<Any?>? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var acceptedFingerprint: MutableState<Any?>? = null
    @JvmField var pendingCertificate: MutableState<Any?>? = null
    @JvmField var saving: MutableState<Any?>? = null
    @JvmField var serverId: String? = null
    @JvmField var graph: AppGraph? = null
    @JvmField var existing: ServerConfig? = null
    @JvmField var onBack: Lambda0? = null
    @JvmField var context: Context? = null
    @JvmField var submitted: MutableState<Any?>? = null
    @JvmField var showSaveDialog: MutableState<Any?>? = null

    /** The form with this screen's states under the form's own field names. */
    private fun form(): TorrentDetailsContent = TorrentDetailsContent().also { form ->
        form.torrent = type
        form.magnetLink = defaultName
        form.authEnabled = apiKeyError
        form.showAltPanel = useApiKeyAuth
        form.trackerState = useApiKey as StateHolder<*>?
        form.clearState = submitted as StateHolder<*>?
        form.certState = fingerprint as StateHolder<*>?
        form.certHashState = trustedOrigin as StateHolder<*>?
        form.loadingState = testing as StateHolder<*>?
        form.scope = scope as TaskScope?
        form.torrentListState = acceptedFingerprint as StateHolder<*>?
        form.context = context
        form.hostState = name as StateHolder<*>?
        form.portState = url as StateHolder<*>?
        form.errorState = testResult as StateHolder<*>?
        form.trackerFilter = serverId
        form.layoutState = existing
        // A null graph hands the form a null container instead of throwing here.
        form.modifierState = graph?.container
        // Copying onBack into a local means the SuspendBlock keeps the value the field held when
        // the form was built. With no onBack, the form gets no back action at all (null) rather
        // than one that does nothing.
        val back = onBack
        form.scopeState = if (back == null) null else SuspendBlock { back.invoke() }
        form.filterState = saving as StateHolder<*>?
        form.dismissState = showSaveDialog as StateHolder<*>?
        form.detailsState = pendingCertificate as StateHolder<*>?
        form.warningState = secretVisible as StateHolder<*>?
        form.passwordState = username as StateHolder<*>?
        form.detailState = password as StateHolder<*>?
        form.passwordVisible = usernameError
        form.isSecure = urlError
        form.titleState = apiKey as StateHolder<*>?
        form.url = normalizedUrl
    }

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        // The form is built again on every invocation, so each recomposition hands it the fields
        // as they stand at that moment.
        val form = form()
        composeWith(composer) {
            // The padding arrives untyped as the first argument and must be the scaffold's
            // PaddingValues. Insetting the full-size column by it keeps the form clear of the
            // scaffold's top bar.
            Column(Modifier.fillMaxSize().padding(padding as PaddingValues)) {
                // The form gets the column's scope, the current composer wrapped for its own
                // signature, and changed flags of 0, so no argument is marked as unchanged.
                form.invoke(this, ComposerAdapter.of(currentComposer), 0)
            }
        }
        return Unit
    }
}

/**
 * The save dialog's confirm button. It carries exactly the values TorrentUiUtils.saveServer takes,
 * in the order that call passes them.
 */
class ConfirmSaveAction : (Any?, Any?) -> Any? {
    @JvmField var normalizedUrl: String? = null
    @JvmField var serverId: String? = null
    @JvmField var type: ServerType? = null
    @JvmField var name: MutableState<Any?>? = null
    @JvmField var defaultName: String? = null
    @JvmField var useApiKeyAuth: Boolean = false
    @JvmField var username: MutableState<Any?>? = null
    @JvmField var trustedOrigin: MutableState<Any?>? = null
    @JvmField var fingerprint: MutableState<Any?>? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var existing: ServerConfig? = null
    @JvmField var graph: AppGraph? = null
    @JvmField var onBack: Lambda0? = null
    @JvmField var context: Context? = null
    @JvmField var showSaveDialog: MutableState<Any?>? = null
    @JvmField var apiKey: MutableState<Any?>? = null
    @JvmField var password: MutableState<Any?>? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            // The dialog flag is lowered before saveServer is called, so the dialog is already
            // hidden however the save then ends.
            TextButton(onClick = {
                showSaveDialog?.value = false
                TorrentUiUtils.saveServer(
                    scope, normalizedUrl, serverId, type, useApiKeyAuth, name, defaultName,
                    apiKey, username, password,
                    trustedOrigin, fingerprint, existing, graph, onBack, context,
                )
            }) { Text(stringResource(R.string.server_save)) }
        }
        return Unit
    }
}

/**
 * Only kind 6 is wired here; the other kinds of this merged lambda are not drawn by this class.
 */
class DeleteServerAction(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var graph: AppGraph? = null
    @JvmField var server: ServerConfig? = null
    @JvmField var context: Context? = null
    @JvmField var onBack: Lambda0? = null
    @JvmField var showDeleteDialog: MutableState<Any?>? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any other kind throws IllegalStateException on the first composition, so a mis-wired
        // slot fails at once instead of drawing the wrong button.
        check(kind.toInt() == 6) { "DeleteServerAction kind $kind" }
        composeWith(composer) {
            // Each tap builds a new ResumeBlock case 15 and runs it straight away. graph!! throws
            // NullPointerException at tap time if graph was never set. The back action reads
            // onBack when the block runs, not when it is built.
            TextButton(onClick = {
                val delete = ResumeBlock(15)
                delete.scope = scope
                delete.flag = showDeleteDialog
                delete.extra2 = graph!!.container
                delete.target = server
                delete.context = context
                delete.extra = SuspendBlock { onBack?.invoke(); Unit }
                delete.invoke()
            }) { Text(stringResource(R.string.movie_delete), color = MaterialTheme.colorScheme.error) }
        }
        return Unit
    }
}

/**
 * The delete dialog's title, naming the server to be removed.
 */
class DeleteTitle(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var server: ServerConfig? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 12) { "DeleteTitle kind $kind" }
        // For a server named "Home", the title is the server_delete_title text formatted with
        // "Home". With no server set, the text is formatted with an empty name.
        composeWith(composer) { Text(stringResource(R.string.server_delete_title, server?.name ?: "")) }
        return Unit
    }
}

/**
 * The Cancel button that several dialogs share; each instance lowers only the flag it was given.
 */
class DialogDismissButton(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @JvmField var dialogState: MutableState<Any?>? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Kind 29 is the series details screen's delete dialog
        check(kind.toInt() == 2 || kind.toInt() == 5 || kind.toInt() == 29) { "DialogDismissButton kind $kind" }
        composeWith(composer) {
            // Cancelling only clears the dialog's flag and changes nothing else. With no
            // dialogState set, the tap does nothing.
            TextButton(onClick = { dialogState?.value = false }) { Text(stringResource(android.R.string.cancel)) }
        }
        return Unit
    }
}
