/*
 * The name ArrCtrlApp and the lock screens give the app's one LockVault.
 */
package unnamed;

public final class LockVaultHolder extends LockVault {
}
