/*
 * Value type describing a clipped size change: an alignment, a size function and an animation
 * spec, compared field by field. Its hashCode calls hashCode on all three fields, so none may be
 * null when an instance is hashed.
 */
package unnamed;

public final class ChangeSize {
   public final AlignmentSpec alignment;
   public final SizeAnimationSpec animationSpec;
   public final ClickAction size;

   public ChangeSize(AlignmentSpec alignment, ClickAction size, SizeAnimationSpec animationSpec) {
      this.alignment = alignment;
      this.size = size;
      this.animationSpec = animationSpec;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
         if (other instanceof ChangeSize) {
            ChangeSize that = (ChangeSize) other;
            // Alignment is compared with its own equals, so a null alignment here throws; the
            // other two fields go through areEqual.
            boolean sameAlignment = this.alignment.equals(that.alignment);
            if (sameAlignment) {
               if (JsonUtils.areEqual(this.size, that.size)) {
                  if (JsonUtils.areEqual(this.animationSpec, that.animationSpec)) {
                     result = true;
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return ((this.alignment.hashCode() * 31 + this.size.hashCode()) * 31 + this.animationSpec.hashCode()) * 31 + 1231;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChangeSize(alignment=");
      builder.append(this.alignment);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", animationSpec=");
      builder.append(this.animationSpec);
      // The clip flag always prints as true; no field stores it.
      builder.append(", clip=true)");
      return builder.toString();
   }
}
