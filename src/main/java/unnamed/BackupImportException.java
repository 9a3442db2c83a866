/*
 * A backup file that ConfigBackupCodec.importConfig refuses: tooNew when it comes from a newer
 * version of the app, otherwise it is not a valid backup.
 */
package unnamed;

public final class BackupImportException extends Exception {
    public final boolean tooNew;

    public BackupImportException(boolean tooNew) {
        super(tooNew ? "backup too new" : "backup not valid");
        this.tooNew = tooNew;
    }
}
