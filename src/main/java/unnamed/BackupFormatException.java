/*
 * An encrypted backup whose five lines BackupCipher cannot read (header, rounds, salt, IV, data).
 */
package unnamed;

public final class BackupFormatException extends Exception {
    public BackupFormatException() {
        super("not an encrypted backup");
    }
}
