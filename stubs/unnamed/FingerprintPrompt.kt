/*
 * Stands in for the device's fingerprint prompt (a BiometricPrompt over an Android Keystore key; Robolectric
 * has neither): no fingerprint is ever read, so every request fails with the lock screen's own message and the
 * app stays locked.
 */
package unnamed

import android.content.Context
import com.raldevex.arrctrl.R

object FingerprintPrompt {
    fun ask(context: Context, onFailure: (String) -> Unit) {
        onFailure(context.getString(R.string.lock_fingerprint_failed))
    }
}
