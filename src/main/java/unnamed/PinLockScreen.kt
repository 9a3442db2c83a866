/*
 * The lock screen AppRoot shows instead of the app while the vault is closed (a PIN is set up and the
 * app came back to the screen). The tree holds no body for it, so this is written from its actions:
 * the PIN field (digits, hidden), the error and the lockout's remaining seconds, and Unlock, which runs
 * PinSubmitAction (LockDialogs.submitPin) with the field, lockout, error, busy flag and shake offset.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.delay

@Composable
fun PinLockScreen(container: ActionCallback) {
    val context = LocalContext.current
    val haptics = LocalHapticFeedback.current
    val vault = container.lockVault
    val composeScope = rememberCoroutineScope()
    val scope = remember(composeScope) { ScopeImpl(composeScope.coroutineContext) }
    val pin = remember { MutableStateAdapter.of("") }
    val error = remember { MutableStateAdapter.of<String?>(null) }
    val busy = remember { MutableStateAdapter.of(false) }
    val lockout = remember { LockoutTimeState(vault.lockoutTime()) }
    val shake = remember { RangeCoordinator(0f, null, null, 4) }
    var now by remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
    LaunchedEffect(lockout.longValue) {
        now = SystemClock.elapsedRealtime()
        while (now < lockout.longValue) {
            delay(1000)
            now = SystemClock.elapsedRealtime()
        }
    }
    val lockedOut = now < lockout.longValue
    @Suppress("UNCHECKED_CAST")
    val submit = PinSubmitAction(scope, pin, lockout, error as StateHolder<String>, container, vault, context, haptics, shake, busy as StateHolder<Boolean>)
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.lock_title), style = MaterialTheme.typography.headlineSmall)
            OutlinedTextField(
                value = pin.value,
                onValueChange = { typed -> pin.value = typed.filter { it.isDigit() }.take(12) },
                label = { Text(stringResource(R.string.lock_pin)) },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                modifier = Modifier.offset(x = (shake.animatable.value as Float).dp),
            )
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (lockedOut) {
                Text(stringResource(R.string.lock_locked_out, (lockout.longValue - now + 999) / 1000))
            }
            Button(onClick = { submit.invoke() }, enabled = !busy.value && !lockedOut) {
                Text(stringResource(R.string.lock_unlock))
            }
        }
    }
}
