/*
 * Exposes uq0.b as a single static float constant named defaultSize.
 */
package unnamed;

public abstract class SizeConstants {
   public static final float defaultSize = uq0.b;
}
