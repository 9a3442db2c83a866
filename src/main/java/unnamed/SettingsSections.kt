/*
 * The Settings tab's app lock section. The tree holds no body for it, so it is written from the
 * actions it starts: "Set PIN" asks for a PIN of 6 to 12 digits and sets it up (LockDialogs.setPin,
 * ArrCtrlTask kind 0: the stored secrets become vault ciphertext); with a PIN set, "Turn off app lock"
 * writes the secrets back as plain text and forgets the lock (LockDialogs.turnOff). The privacy section's
 * switches store hideScreenshots and hideRecents through the settings updater with the first commit's
 * ConfigTransform kinds 3 and 4; AppRoot applies them to the window (setRecentScreenshots).
 */
package unnamed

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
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
