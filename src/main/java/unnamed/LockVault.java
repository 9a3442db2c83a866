/*
 * The app lock's vault over the "app_lock_vault" preferences. While the app is unlocked it holds the
 * 32-byte master key (`key`, read as masterKey) that the PIN or the fingerprint unwrapped; server secrets are
 * encrypted under it (AES-256-GCM: the 12-byte nonce, then the ciphertext with its tag). pinSet and bioSet
 * say whether a PIN- or fingerprint-wrapped key is stored. verify opens the vault with a PIN: after five
 * wrong PINs in a row each further wrong one locks PIN entry out for 30 s, doubled each time (at most
 * 15 min); the lockout is kept as its remaining time from an elapsed-realtime base and the boot count, so
 * a restart of the device starts the remaining time again. isOpen and pending are what the
 * notification workers ask: open while the vault holds its key or no lock is set up; pending, from the
 * time the lock screen went up until a PIN or fingerprint takes it down.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Base64;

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
    /** When the vault last closed with a lock set up (elapsed realtime). */
    public volatile long closedAt;

    public final boolean isLockSet() {
        return Boolean.TRUE.equals(pinSet.getValue()) || Boolean.TRUE.equals(bioSet.getValue());
    }

    public final boolean isOpen() {
        return key != null || !isLockSet();
    }

    /** The time the lock screen went up, while it shows; null while the app is unlocked. */
    public final Long getPending() {
        return Boolean.TRUE.equals(LockState.unlocked.getValue()) ? null : closedAt;
    }

    /**
     * Shows the lock screen when a lock is set up, until a PIN or fingerprint opens it again; the
     * master key stays for the process, so the notification checks still read the servers' secrets.
     */
    public final void close() {
        if (isLockSet()) {
            closedAt = SystemClock.elapsedRealtime();
            LockState.unlocked.setValue(Boolean.FALSE);
        }
    }

    /** Opens the vault with the PIN; a wrong one counts toward the lockout. */
    public final synchronized UnlockResult verify(String pin) {
        if (lockoutTime() > SystemClock.elapsedRealtime()) {
            return UnlockResult.LockedOut;
        }
        byte[] opened = null;
        String salt = prefs.getString("pin_salt", null);
        String wrapped = prefs.getString("pin_wrapped_key", null);
        if (salt != null && wrapped != null) {
            try {
                opened = decrypt(LockStore.pinKey(pin, Base64.decode(salt, Base64.NO_WRAP)), Base64.decode(wrapped, Base64.NO_WRAP));
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                opened = null;
            }
        }
        if (opened != null && opened.length == 32) {
            prefs.edit().putInt("pin_failed", 0).remove("lockout_remaining").remove("lockout_base_elapsed").remove("lockout_boot").commit();
            key = opened;
            return UnlockResult.Ok;
        }
        int failed = prefs.getInt("pin_failed", 0) + 1;
        SharedPreferences.Editor edit = prefs.edit().putInt("pin_failed", failed);
        if (failed >= 5) {
            long lockout = Math.min(30000L << Math.min(failed - 5, 10), 900000L);
            edit.putLong("lockout_remaining", lockout).putLong("lockout_base_elapsed", SystemClock.elapsedRealtime())
                    .putInt("lockout_boot", bootCount());
        }
        edit.commit();
        return UnlockResult.Wrong;
    }

    /** The elapsed realtime until which PIN entry is locked out, 0 for none. */
    public final long lockoutTime() {
        long remaining = prefs.getLong("lockout_remaining", 0L);
        if (remaining <= 0L) {
            return 0L;
        }
        long base = prefs.getInt("lockout_boot", -1) == bootCount() ? prefs.getLong("lockout_base_elapsed", 0L) : 0L;
        return base + remaining;
    }

    public final long lockoutState() {
        return lockoutTime();
    }

    private int bootCount() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 0);
    }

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
