/*
 * Stands in for androidx.activity's ActivityResultLauncher of a permission request: launch asks
 * for the named permission.
 */
package unnamed;

public interface PermissionLauncher {
    void launch(Object input);
}
