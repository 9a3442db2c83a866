/*
 * Mutable key made of a SlotId and the enabled and visible flags. Equality uses the key's identity
 * and both flags.
 */
package unnamed;

public final class SlotKey {

    public androidx.compose.ui.window.SecureFlagPolicy key;

    public boolean enabled;

    public boolean visible;


    @Override
    public final boolean equals(Object o) {
      if (this != o) {
         return o instanceof SlotKey
            && this.key == ((SlotKey)o).key
            && this.visible == ((SlotKey)o).visible
            && this.enabled == ((SlotKey)o).enabled;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds in the key's hash, then enabled through HashUtils.mixBoolean, then adds
      // visible's hash. A null key throws NullPointerException here.
      int hash = HashUtils.mixBoolean(this.key.hashCode() * 31, 29791, this.enabled);
      return Boolean.hashCode(this.visible) + hash;
   }
}
