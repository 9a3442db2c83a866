/*
 * The name ArrCtrlApp and the lock screens give the app's one LockVault; it is the LockStore the
 * PIN setup uses.
 */
package unnamed;

public final class LockVaultHolder extends LockStore {
}
