/*
 * Keeps the app's data key in the file `data.key`, wrapped by the Keystore key of KeyProviderImpl (the
 * 12-byte GCM nonce, then the wrapped 32 bytes). The first call makes a random key and writes it through the
 * `.tmp` sibling; later calls read it back once and keep it in memory.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public final class KeyFileStore implements DataKeyHolder {
    public KeyProviderImpl provider;
    public File file;
    public File tmpFile;

    private byte[] cached;

    @Override
    public final synchronized byte[] currentKey() {
        if (cached != null) {
            return cached;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            if (file.exists()) {
                byte[] stored = Files.readAllBytes(file.toPath());
                cipher.init(Cipher.DECRYPT_MODE, provider.key(), new GCMParameterSpec(128, Arrays.copyOf(stored, 12)));
                cached = cipher.doFinal(stored, 12, stored.length - 12);
            } else {
                byte[] key = new byte[32];
                new SecureRandom().nextBytes(key);
                cipher.init(Cipher.ENCRYPT_MODE, provider.key());
                byte[] wrapped = cipher.doFinal(key);
                byte[] stored = new byte[12 + wrapped.length];
                System.arraycopy(cipher.getIV(), 0, stored, 0, 12);
                System.arraycopy(wrapped, 0, stored, 12, wrapped.length);
                DataKeyCipher.writeAtomically(file, tmpFile, stored);
                cached = key;
            }
            return cached;
        } catch (Exception e) {
            throw new DataKeyException("no data key", e);
        }
    }
}
