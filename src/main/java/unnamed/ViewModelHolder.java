/*
 * Mutable holder exposing one PermissionState through its public field.
 */
package unnamed;

public final class ViewModelHolder {
   public PermissionState state;
}
