/*
 * Provides a 1-by-1 scale and a lookup returning node.Y, which throws when no owner is attached.
 */
package unnamed;

public abstract class LayoutNodeOwners {
   public static final bo0 unitScale = bv.i(1.0F, 1.0F);

   public static final w7 requireOwner(pr1 node) {
      w7 owner = node.Y;
      w7 result = owner;
      if (owner == null) {
         throw UrlBuilder.c("LayoutNode should be attached to an owner");
      } else {
         return result;
      }
   }
}
