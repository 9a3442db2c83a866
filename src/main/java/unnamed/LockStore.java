/*
 * The app lock's vault as the PIN setup uses it. storePin wraps the master key with a key derived
 * from the PIN (PBKDF2 with SHA-256, a fresh 16-byte salt, 120000 rounds; AES-256-GCM as
 * LockVault.encrypt) and stores the wrapped key and the salt as pin_wrapped_key and pin_salt
 * (Base64). deleteKey drops an Android Keystore entry (the biometric key); notifyChanged sets
 * pinSet and bioSet from what the preferences hold.
 */
package unnamed;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class LockStore extends LockVault {
    private static final int PIN_ROUNDS = 120000;

    /** The vault must have been opened (its preferences and random source set) by the app. */
    public final void ensureReady() {
        prefs.getClass();
        random.getClass();
    }

    public static void deleteKey(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(alias);
        } catch (Exception e) {
            // no keystore, or no such entry: there is nothing to delete
        }
    }

    public final void storePin(String pin, byte[] masterKey) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        byte[] wrapped = encrypt(pinKey(pin, salt), masterKey);
        prefs.edit()
                .putString("pin_salt", Base64.encodeToString(salt, Base64.NO_WRAP))
                .putString("pin_wrapped_key", Base64.encodeToString(wrapped, Base64.NO_WRAP))
                .commit();
    }

    /** The 32-byte key that the PIN and salt give. */
    public static byte[] pinKey(String pin, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(pin.toCharArray(), salt, PIN_ROUNDS, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void notifyChanged() {
        pinSet.setValue(prefs.contains("pin_wrapped_key"));
        bioSet.setValue(prefs.contains("bio_wrapped_key"));
    }
}
