/*
 * An encrypted backup that BackupCipher could not open: the password is wrong (or the data changed).
 */
package unnamed;

public final class BackupDecryptException extends Exception {
    public BackupDecryptException() {
        super("wrong password");
    }
}
