/*
 * The Settings tab's app lock section. The tree holds no body for it, so it is written from the
 * actions it starts: "Set PIN" asks for a PIN of 6 to 12 digits and sets it up (LockDialogs.setPin,
 * ArrCtrlTask kind 0: the stored secrets become vault ciphertext); with a PIN set, "Turn off app lock"
 * writes the secrets back as plain text and forgets the lock (LockDialogs.turnOff). The privacy section's
 * switches store hideScreenshots and hideRecents through the settings updater with the first commit's
 * ConfigTransform kinds 3 and 4; AppRoot applies them to the window (setRecentScreenshots). The backup
 * section's rows are the first commit's ScreenBlockLambda kind 0: "Save backup" asks for a password (the dialog's
 * fields are the first commit's SearchFieldContent: the password, and when saving its repetition, which must match)
 * and a file to create, whose Uri ActionContinuation case 2 hands to
 * AppSuspendBlock kind 2: ArrCtrlActionCoroutine's backup writes the encrypted settings and servers there; "Restore backup" reads the picked file (ArrCtrlTask
 * kind 2) and opens it with ReloadBackupJob, asking for the password when the file is encrypted (again
 * after a wrong one); the servers it holds that are not set up yet are ScreenBlockLambda kind 1's rows, and a tap
 * opens the server form filled from one (LambdaAction kind 9), where its key is entered again.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.data.settings.ConfigBackup
import com.raldevex.arrctrl.data.settings.ConfigBackupCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

@Composable
fun LockSection(container: ActionCallback) {
    val vault = container.lockVault
    val scope = rememberCoroutineScope()
    var setting by remember { mutableStateOf(false) }
    Text(stringResource(R.string.lock_section), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
    if (vault.pinSet.value == true) {
        ListItem(headlineContent = { Text(stringResource(R.string.lock_on)) })
        ListItem(
            headlineContent = { Text(stringResource(R.string.lock_turn_off)) },
            modifier = Modifier.clickable { scope.launch { LockDialogs.turnOff(container) } },
        )
    } else {
        ListItem(
            headlineContent = { Text(stringResource(R.string.lock_set_pin)) },
            supportingContent = { Text(stringResource(R.string.lock_set_pin_sub)) },
            modifier = Modifier.clickable { setting = true },
        )
    }
    if (setting) {
        var pin by remember { mutableStateOf("") }
        var invalid by remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { setting = false },
            title = { Text(stringResource(R.string.lock_set_pin)) },
            text = {
                Column {
                    OutlinedTextField(
                        value = pin,
                        onValueChange = { pin = it },
                        label = { Text(stringResource(R.string.lock_pin)) },
                        supportingText = { Text(stringResource(if (invalid) R.string.lock_pin_invalid else R.string.lock_pin_rule)) },
                        isError = invalid,
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    )
                }
            },
            confirmButton = {
                TextButton({
                    scope.launch {
                        invalid = runCatching { LockDialogs.setPin(container, pin) }.isFailure
                        if (!invalid) setting = false
                    }
                }) { Text(stringResource(R.string.lock_save)) }
            },
            dismissButton = { TextButton({ setting = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

@Composable
fun PrivacySection(container: ActionCallback) {
    val settings by container.settings.second.collectAsState()
    val current = settings as AppSettings
    val scope = rememberCoroutineScope()
    Text(stringResource(R.string.privacy_section), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
    for ((kind, on, label, sub) in listOf(
        PrivacySwitch(3, current.hideScreenshots, R.string.privacy_hide_screenshots, R.string.privacy_hide_screenshots_sub),
        PrivacySwitch(4, current.hideRecents, R.string.privacy_hide_recents, R.string.privacy_hide_recents_sub),
    )) {
        ListItem(
            headlineContent = { Text(stringResource(label)) },
            supportingContent = { Text(stringResource(sub)) },
            trailingContent = { Switch(checked = on, onCheckedChange = null) },
            modifier = Modifier.toggleable(value = on, role = Role.Switch) { checked ->
                store(scope, container) { ConfigTransform(kind.toByte()).apply { monitored = checked }.invoke(it) as AppSettings }
            },
        )
    }
}

private data class PrivacySwitch(val kind: Int, val on: Boolean, val label: Int, val sub: Int)

@Composable
fun BackupSection(container: ActionCallback) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val busy = remember { MutableStateAdapter.of(false) }
    val pending = remember { MutableStateAdapter.of<String?>(null) }
    val backup = remember { MutableStateAdapter.of<ConfigBackup?>(null) }
    val passwordPrompt = remember { MutableStateAdapter.of(false) }
    val saveRequested = remember { MutableStateAdapter.of(false) }
    var askSavePassword by saveRequested.real
    var savePassword by remember { mutableStateOf("") }
    var tried by remember { mutableStateOf(false) }
    fun open(password: String) {
        tried = password.isNotEmpty()
        ArtistAddLambda(2).also {
            it.scope = scope; it.first = busy; it.second = passwordPrompt; it.subject = pending.value!!
            it.third = pending; it.fourth = backup; it.fifth = context
        }.invoke(password)
    }
    val create = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        if (uri != null) busy.value = true
        val save = ActionContinuation(2)
        save.source = ScopeImpl(scope.coroutineContext)
        save.context = context
        save.state = MutableStateAdapter(busy)
        save.owner = MutableStateAdapter.of(savePassword)
        save.resume(uri)
    }
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            scope.launch {
                pending.value = withContext(Dispatchers.IO) { ArrCtrlTask(context, uri, null, 2).invoke(ScopeImpl(coroutineContext), null) as String? }
                if (pending.value != null) open("")
            }
        }
    }
    Text(stringResource(R.string.backup_section), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
    ScreenBlockLambda(0.toByte()).apply { first = ResultLauncher(pick); second = busy; third = saveRequested }
        .invoke(null, ComposerAdapter.of(currentComposer), 0)
    backup.value?.let { restored ->
        ScreenBlockLambda(1.toByte()).apply {
            first = ConfigBackupCodec.excludeExistingServers(restored.servers, container.serverRepository.servers.value)
            second = DismissTarget { backup.value = null }
            third = navigator
        }.invoke(null, ComposerAdapter.of(currentComposer), 0)
    }
    if (askSavePassword || passwordPrompt.value) {
        val password = remember { MutableStateAdapter.of("") }
        val repeat = remember { MutableStateAdapter.of("") }
        val wrong = passwordPrompt.value && tried
        AlertDialog(
            onDismissRequest = { askSavePassword = false; passwordPrompt.value = false },
            title = { Text(stringResource(R.string.backup_password_title)) },
            text = {
                SearchFieldContent().apply {
                    `$query` = stringResource(if (askSavePassword) R.string.backup_save_sub else R.string.backup_restore_sub)
                    `$label` = if (wrong) stringResource(R.string.backup_wrong_password) else null
                    `$leadingIcon` = if (wrong) ComposableLambda(-1, true, TitleText(R.string.backup_wrong_password)) else null
                    `$showClear` = askSavePassword
                    `$isError` = repeat.value.isNotEmpty() && repeat.value != password.value
                    `$searchState` = password
                    `$focusState` = repeat
                }.invoke(ComposerAdapter.of(currentComposer), 0)
            },
            confirmButton = {
                TextButton({
                    if (askSavePassword) {
                        askSavePassword = false
                        savePassword = password.value
                        LaunchGuard.begin()
                        create.launch("arrctrl-backup.txt")
                    } else {
                        open(password.value)
                    }
                }, enabled = password.value.isNotEmpty() && (!askSavePassword || repeat.value == password.value)) { Text(stringResource(R.string.backup_ok)) }
            },
            dismissButton = { TextButton({ askSavePassword = false; passwordPrompt.value = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
