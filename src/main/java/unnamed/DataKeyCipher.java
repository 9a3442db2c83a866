/*
 * Encrypts file contents under the data key with AES-256-GCM. An encrypted file starts with the four bytes
 * "ACK1", then the 12-byte nonce, then the ciphertext with its tag, so isEncrypted tells it from the plain
 * JSON the app wrote before (which starts with '{'). writeAtomically writes through a temporary file and
 * renames it over the target, so a reader never sees half a file.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DataKeyCipher {
    private static final byte[] MAGIC = {'A', 'C', 'K', '1'};
    private static final int NONCE_LENGTH = 12;
    private static final SecureRandom RANDOM = new SecureRandom();

    private DataKeyCipher() {
    }

    public static boolean isEncrypted(byte[] bytes) {
        return bytes.length > MAGIC.length + NONCE_LENGTH && Arrays.equals(Arrays.copyOf(bytes, MAGIC.length), MAGIC);
    }

    public static byte[] encrypt(byte[] key, byte[] plain) {
        byte[] nonce = new byte[NONCE_LENGTH];
        RANDOM.nextBytes(nonce);
        byte[] sealed = run(Cipher.ENCRYPT_MODE, key, nonce, plain, 0, plain.length);
        byte[] out = new byte[MAGIC.length + NONCE_LENGTH + sealed.length];
        System.arraycopy(MAGIC, 0, out, 0, MAGIC.length);
        System.arraycopy(nonce, 0, out, MAGIC.length, NONCE_LENGTH);
        System.arraycopy(sealed, 0, out, MAGIC.length + NONCE_LENGTH, sealed.length);
        return out;
    }

    public static byte[] decrypt(byte[] key, byte[] bytes) {
        if (!isEncrypted(bytes)) {
            throw new DataKeyException("not encrypted", null);
        }
        byte[] nonce = Arrays.copyOfRange(bytes, MAGIC.length, MAGIC.length + NONCE_LENGTH);
        int start = MAGIC.length + NONCE_LENGTH;
        return run(Cipher.DECRYPT_MODE, key, nonce, bytes, start, bytes.length - start);
    }

    private static byte[] run(int mode, byte[] key, byte[] nonce, byte[] input, int offset, int length) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            return cipher.doFinal(input, offset, length);
        } catch (GeneralSecurityException e) {
            throw new DataKeyException("data key cipher failed", e);
        }
    }

    public static void writeAtomically(File file, File tempFile, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(tempFile)) {
            out.write(bytes);
            out.getFD().sync();
        }
        if (!tempFile.renameTo(file)) {
            tempFile.delete();
            throw new IOException("could not replace " + file);
        }
    }
}
