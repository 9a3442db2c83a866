/*
 * Stands in for the device's fingerprint prompt (a BiometricPrompt over an Android Keystore key; Robolectric
 * has neither): no fingerprint is ever read. The prompt answers with a decrypting cipher over a key made
 * here, one that no stored key was ever wrapped with, so the unlock it is handed to refuses and the app
 * stays locked.
 */
package unnamed

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

object FingerprintPrompt {
    fun ask(onAuthenticated: (Cipher) -> Unit) {
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        onAuthenticated(Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv)) })
    }
}
