/*
 * Declares two MarkerType constants, both built with kind 13, so they differ only by identity.
 */
package unnamed;

public final class MarkerType extends BaseExecutorHolder {
   public static final MarkerType primary = new MarkerType((byte)13);
   public static final MarkerType secondary = new MarkerType((byte)13);

   public MarkerType(byte kind) {
      super(kind);
   }
}
