/*
 * The lock screen AppRoot shows instead of the app while the vault is closed (a PIN is set up and the
 * app came back to the screen). The tree holds no body for its frame, so this is written from its actions:
 * the PIN field (digits, hidden), the error and the lockout's remaining seconds, and Unlock, which runs
 * PinSubmitAction (LockDialogs.submitPin) with the field, lockout, error, busy flag and shake offset. The
 * first commit's ComposeLambda2 kind 0 draws the buttons below (the fingerprint unlock when it is set up,
 * and "Forgot PIN?"), runActivityTask asks the fingerprint at once, and the reset dialog's Reset runs
 * ResumeBlock case 0 (the lock reset behind the device credential).
 */
package unnamed

import android.app.Activity
import android.os.SystemClock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.raldevex.arrctrl.R
import kotlinx.coroutines.delay

/**
 * Every piece of screen state is remembered here and shared by reference. The PIN, error, busy
 * flag, lockout deadline and shake animation go to PinSubmitAction, which updates them. The error
 * and reset flag also go to the button row and the reset action, so each one's writes show up in
 * this frame.
 */
@Composable
fun PinLockScreen(container: ActionCallback) {
    val context = LocalContext.current
    val activity = context as Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    val haptics = LocalHapticFeedback.current
    val vault = container.lockVault
    val composeScope = rememberCoroutineScope()
    // Wraps the composition's coroutine context, so work launched by submit or reset belongs to
    // this screen's composition. It is keyed on composeScope, so it is rebuilt only when that
    // scope changes.
    val scope = remember(composeScope) { ScopeImpl(composeScope.coroutineContext) }
    val pin = remember { MutableStateAdapter.of("") }
    val error = remember { MutableStateAdapter.of<String?>(null) }
    val busy = remember { MutableStateAdapter.of(false) }
    val resetShown = remember { MutableStateAdapter.of(false) }
    // Only a stored true counts as set up; false or null both hide the fingerprint path.
    val fingerprintSet = vault.bioSet.value == true
    // Remembered, so vault.lockoutTime() is read only on first composition; later deadlines arrive
    // through this state. Because it is compared with elapsedRealtime, it holds a deadline on that
    // clock in milliseconds.
    val lockout = remember { LockoutTimeState(vault.lockoutTime()) }
    // Its animated value, starting at 0, is the text field's horizontal offset in dp, which
    // PinSubmitAction moves to shake the field.
    val shake = remember { RangeCoordinator(0f, null, null, 4) }
    var now by remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
    // Keyed on the deadline, so each new lockout restarts the ticker. It refreshes now once a
    // second until the deadline passes; a deadline already past leaves the loop unrun.
    LaunchedEffect(lockout.longValue) {
        now = SystemClock.elapsedRealtime()
        while (now < lockout.longValue) {
            delay(1000)
            now = SystemClock.elapsedRealtime()
        }
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit) {
        // The Unit key runs this only once while the screen stays in composition. It is not rerun
        // on recomposition.
        runActivityTask(fingerprintSet, lifecycleOwner, Lifecycle.State.STARTED, activity, vault, context, error as StateHolder<Boolean>, container as AppContainer)
    }
    val lockedOut = now < lockout.longValue
    // Rebuilt on each recomposition, but it wraps the same remembered states, so a press always
    // sees the current field and deadline.
    @Suppress("UNCHECKED_CAST")
    val submit = PinSubmitAction(scope, pin, lockout, error as StateHolder<String>, container, vault, context, haptics, shake, busy as StateHolder<Boolean>)
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.lock_title), style = MaterialTheme.typography.headlineSmall)
            // Input is filtered to digits and cut to 12 characters; for example, typing "12a3"
            // leaves "123".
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
                // Rounds up to whole seconds: 1500 ms left shows 2, 1 ms shows 1, and exactly 1000
                // ms shows 1.
                Text(stringResource(R.string.lock_locked_out, (lockout.longValue - now + 999) / 1000))
            }
            // Disabled while a submit is running or the lockout lasts, so presses cannot start
            // overlapping checks.
            Button(onClick = { submit.invoke() }, enabled = !busy.value && !lockedOut) {
                Text(stringResource(R.string.lock_unlock))
            }
            // The fields are assigned before invoke, which draws with them. Handing over
            // resetShown is how this row can open the reset dialog below.
            ComposeLambda2(0).also {
                it.activity = activity
                it.navController = vault
                it.context = context
                it.stateQ = container
                it.stateR = error
                it.stateS = resetShown
                it.flag = fingerprintSet
            }.invoke(ComposerAdapter.of(currentComposer), 0)
        }
    }
    // The dialog exists only while the flag is true; dismissing it or pressing Cancel sets the
    // flag false.
    if (resetShown.value) {
        AlertDialog(
            onDismissRequest = { resetShown.value = false },
            title = { Text(stringResource(R.string.lock_reset_prompt_title)) },
            text = { Text(stringResource(R.string.lock_reset_body)) },
            confirmButton = {
                TextButton({
                    // Gets the same flag, scope and error state as the rest of the screen, so the
                    // reset can close the dialog and report an error here.
                    ResumeBlock(0).also {
                        it.target = activity
                        it.context = context
                        it.flag = resetShown
                        it.scope = scope
                        it.extra2 = container
                        it.extra = error
                    }.invoke()
                }) { Text(stringResource(R.string.lock_reset)) }
            },
            dismissButton = { TextButton({ resetShown.value = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
