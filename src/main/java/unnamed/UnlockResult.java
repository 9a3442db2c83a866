/*
 * What LockVault.verify says of a PIN: Ok opened the vault, Wrong did not, LockedOut was not tried
 * because PIN entry is locked out after too many wrong PINs.
 */
package unnamed;

public enum UnlockResult {
    Ok,
    Wrong,
    LockedOut
}
