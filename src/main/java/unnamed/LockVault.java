/*
 * The app lock's vault over the "app_lock_vault" preferences. While the app is unlocked it holds the
 * 32-byte master key (`key`, read as masterKey) that the PIN or the fingerprint unwrapped; server secrets are
 * encrypted under it (AES-256-GCM: the 12-byte nonce, then the ciphertext with its tag). pinSet and bioSet
 * say whether a PIN- or fingerprint-wrapped key is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class LockVault {
    public Context context;
    public SharedPreferences prefs;
    public SecureRandom random;
    public StateHolder pinSet;
    public StateHolder bioSet;
    public volatile byte[] key;

    public final byte[] getMasterKey() {
        return key;
    }

    public final byte[] encrypt(byte[] masterKey, byte[] plain) {
        try {
            byte[] nonce = new byte[12];
            random.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(masterKey, "AES"), new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(plain);
            byte[] out = new byte[12 + sealed.length];
            System.arraycopy(nonce, 0, out, 0, 12);
            System.arraycopy(sealed, 0, out, 12, sealed.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decrypt(byte[] masterKey, byte[] sealed) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(masterKey, "AES"), new GCMParameterSpec(128, sealed, 0, 12));
        return cipher.doFinal(sealed, 12, sealed.length - 12);
    }
}
