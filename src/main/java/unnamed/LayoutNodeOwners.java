/*
 * Provides a 1-by-1 scale and a lookup returning the layout node's owner, which throws when no owner is attached.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public abstract class LayoutNodeOwners {
   public static final Density unitScale = DensityKt.Density(1.0F, 1.0F);

   public static final Owner requireOwner(LayoutNode node) {
      Owner owner = node.getOwner$ui_release();
      Owner result = owner;
      if (owner == null) {
         throw new IllegalStateException("LayoutNode should be attached to an owner");
      } else {
         return result;
      }
   }
}
