/*
 * Implements a suspend lambda that turns a password and text into an encrypted five-line backup,
 * or a backup back into plaintext bytes. invoke builds a fresh copy through create with the same
 * kind, text and password and runs resume on it, which does all the work at once without
 * suspending. Both directions derive a 256-bit AES key with PBKDF2WithHmacSHA256 from the password
 * and a 16-byte salt, then use AES-GCM with a 12-byte IV, a 128-bit tag and the header string as
 * associated data. Checked exceptions leave undeclared through sneakyThrow.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts (kind 0) or encrypts (kind 1) a password-protected backup text.
 */
public final class BackupCipher extends SuspendLambdaBase implements SuspendFunction2 {

    /**
     * 0 selects decryption and any other value encryption; create turns every non-zero kind into
     * 1.
     */
    public final byte kind;
    public final String text;
    public final String password;

    public BackupCipher(String importText, String password, Continuation continuation, byte i) {
        super(2, continuation);
        this.kind = i;

        this.text = importText;
        this.password = password;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte p = this.kind;
        Object encoded = Unit.INSTANCE;

        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Continuation continuation = (Continuation) obj2;

        switch (p) {
            case 0:
                BackupCipher decryptContinuation =
                        (BackupCipher) create(continuation, coroutineScope2);
                // Both branches behave the same: a new instance bound to the given continuation is
                // resumed with Unit.
                return decryptContinuation.resume(encoded);
            default: // 1
                BackupCipher encryptionContinuation =
                        (BackupCipher) create(continuation, coroutineScope2);
                return encryptionContinuation.resume(encoded);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte p = this.kind;
        String password = this.password;
        String text = this.text;

        switch (p) {
            case 0:
                return new BackupCipher(text, password, continuation,
                        (byte) 0);
            default: // 1
                return new BackupCipher(text, password, continuation,
                        (byte) 1);
        }
    }

    @Override
    public final Object resume(Object obj) {
        try {
            byte p = this.kind;

            String password = this.password;
            String text = this.text;
            switch (p) {
                case 0:
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A failure result passed to resume is rethrown before any parsing or key work
                    // starts.
                    ResultUtils.throwOnFailure(obj);

                    char[] chars = password.toCharArray();
                    chars.getClass();

                    // The text is trimmed as a whole and then line by line, so blank lines at
                    // either end and stray spaces don't matter; it must leave exactly five lines:
                    // header, iteration count, salt, IV, ciphertext.
                    String normalized = StringUtils.trim(text).toString();
                    Iterable lines = StringUtils.lines(normalized);
                    ArrayList trimmedLines = new ArrayList(CollectionUtils.collectionSizeOrDefault(lines, 10));
                    for (Object obj2 : lines) {
                        trimmedLines.add(StringUtils.trim((String) obj2).toString());
                    }

                    if (trimmedLines.size() != 5 ||
                            !FloatArrays.areEqual(trimmedLines.get(0), "ARRCTRL-BACKUP1")) {
                        throw new BackupFormatException();
                    }

                    // Only 100000 to 5000000 iterations are accepted; a non-number, 99999 or
                    // 5000001 all become a format error.
                    Integer iterations = ParseUtils.toIntOrNull((String) trimmedLines.get(1));
                    if (iterations == null ||
                            100000 > iterations || iterations >= 5000001) {
                        iterations = null;
                    }

                    if (iterations == null) {
                        throw new BackupFormatException();
                    }
                    int iterations2 = iterations;

                    Base64.Decoder decoder = Base64.getDecoder();
                    Object obj5;
                    try {
                        // Base64 errors are caught as a failure result and turned into null, so a
                        // malformed salt becomes BackupFormatException rather than
                        // IllegalArgumentException; the salt must decode to exactly 16 bytes.
                        obj5 = decoder.decode((String) trimmedLines.get(2));
                    } catch (Throwable th) {
                        obj5 = ResultUtils.createFailure(th);
                    }
                    byte[] decodedSalt = (byte[]) (obj5 instanceof Failure ? null : obj5);
                    if (decodedSalt == null ||
                            decodedSalt.length != 16) {
                        decodedSalt = null;
                    }
                    if (decodedSalt == null) {
                        throw new BackupFormatException();
                    }

                    Object obj6;
                    try {
                        // The IV must decode to exactly 12 bytes, the size the encrypt branch
                        // writes.
                        obj6 = decoder.decode((String) trimmedLines.get(3));
                    } catch (Throwable th2) {
                        obj6 = ResultUtils.createFailure(th2);
                    }
                    byte[] decodedIv = (byte[]) (obj6 instanceof Failure ? null : obj6);
                    if (decodedIv == null ||
                            decodedIv.length != 12) {
                        decodedIv = null;
                    }
                    if (decodedIv == null) {
                        throw new BackupFormatException();
                    }

                    Object obj7;
                    try {
                        // Ciphertext shorter than 16 bytes can't hold the 128-bit GCM tag and is
                        // rejected before the costly key derivation.
                        obj7 = decoder.decode((String) trimmedLines.get(4));
                    } catch (Throwable th3) {
                        obj7 = ResultUtils.createFailure(th3);
                    }
                    byte[] decodedCipherText = (byte[]) (obj7 instanceof Failure ? null : obj7);
                    if (decodedCipherText == null ||
                            decodedCipherText.length < 16) {
                        decodedCipherText = null;
                    }
                    if (decodedCipherText == null) {
                        throw new BackupFormatException();
                    }

                    try {
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        PBEKeySpec passwordChars = new PBEKeySpec(chars, decodedSalt, iterations2, 256);
                        SecretKeySpec key;
                        try {
                            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
                            byte[] secretKeyBytes = factory.generateSecret(passwordChars).getEncoded();
                            key = new SecretKeySpec(secretKeyBytes, "AES");
                        } finally {
                            // Clears the key spec's password copy even when key derivation throws.
                            passwordChars.clearPassword();
                        }

                        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, decodedIv));
                        // The header bytes are authenticated as associated data, so a backup
                        // written with a different header fails the tag check.
                        byte[] aad = "ARRCTRL-BACKUP1".getBytes(Charsets.b);
                        aad.getClass();

                        cipher.updateAAD(aad);
                        // doFinal checks the GCM tag; a wrong password or altered data raises
                        // AEADBadTagException, a GeneralSecurityException, which is reported as
                        // BackupDecryptException.
                        byte[] plainBytes = cipher.doFinal(decodedCipherText);

                        plainBytes.getClass();
                        return plainBytes;
                    } catch (GeneralSecurityException e) {
                        throw new BackupDecryptException();
                    }
                default: // 1
                    Object suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);

                    // Plaintext is encoded with Charsets.a, while the header used as associated
                    // data uses Charsets.b.
                    byte[] plainBytes = text.getBytes(Charsets.a);
                    plainBytes.getClass();

                    char[] chars2 = password.toCharArray();
                    chars2.getClass();

                    // Salt and IV are fresh random bytes on every call, so encrypting the same
                    // text twice gives different output.
                    SecureRandom random = new SecureRandom();
                    byte[] salt = new byte[16];
                    random.nextBytes(salt);

                    byte[] iv = new byte[12];
                    random.nextBytes(iv);

                    Cipher cipher2 = Cipher.getInstance("AES/GCM/NoPadding");
                    // The iteration count is fixed at 310000 and written as the second line,
                    // inside the range decryption accepts.
                    PBEKeySpec passwordChars2 = new PBEKeySpec(chars2, salt, 310000, 256);

                    SecretKeySpec key2;
                    try {
                        SecretKeyFactory factory2 = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
                        byte[] secretKeyBytes2 = factory2.generateSecret(passwordChars2).getEncoded();
                        key2 = new SecretKeySpec(secretKeyBytes2, "AES");
                    } finally {
                        passwordChars2.clearPassword();
                    }

                    cipher2.init(Cipher.ENCRYPT_MODE, key2, new GCMParameterSpec(128, iv));
                    byte[] aad2 = "ARRCTRL-BACKUP1".getBytes(Charsets.b);
                    aad2.getClass();

                    cipher2.updateAAD(aad2);

                    // GCM appends the 16-byte tag to the output, which is why decryption demands
                    // at least 16 ciphertext bytes.
                    byte[] cipherText = cipher2.doFinal(plainBytes);
                    Base64.Encoder encoder = Base64.getEncoder();

                    // Same order the decrypt branch parses, joined by newlines with a trailing
                    // newline; e.g. the 16-byte salt encodes to 24 Base64 characters and the
                    // 12-byte IV to 16.
                    String[] array = new String[]{
                            "ARRCTRL-BACKUP1",
                            "310000",
                            encoder.encodeToString(salt),
                            encoder.encodeToString(iv),
                            encoder.encodeToString(cipherText)
                    };

                    return SortedListHelper.joinToString(
                            CompositionLocalFactoryKt.listOf(array),
                            "\n",
                            null, null, null, 62
                    ).concat("\n");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
