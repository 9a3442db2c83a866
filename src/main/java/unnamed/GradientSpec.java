/*
 * Value description of a gradient: name, start and end points, two radii, an offset, stops and
 * colors. equals and hashCode cover every field in the same order, so equal specs hash alike.
 * Iterating the spec walks its colors list through an IteratorAdapter.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GradientSpec extends SpecNode implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public String name;

    public float startX;

    public float startY;

    public float endX;

    public float endY;

    public float startRadius;

    public float endRadius;

    public float offset;

    public List stops;

    public ArrayList colors;


    @Override
    public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof GradientSpec) {
            String name = this.name;
            GradientSpec spec = (GradientSpec)other;
            // Float fields are compared with ==, name and stops through FloatArrays.areEqual, and
            // colors with its own equals. colors must therefore be non-null on the receiver.
            if (FloatArrays.areEqual(name, spec.name) && this.startX == spec.startX && this.startY == spec.startY
                    && this.endX == spec.endX && this.endY == spec.endY && this.startRadius == spec.startRadius
                    && this.endRadius == spec.endRadius && this.offset == spec.offset
                    && FloatArrays.areEqual(this.stops, spec.stops) && this.colors.equals(spec.colors)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
    public final int hashCode() {
      // Each field is folded in with multiplier 31 in the order that equals checks them: name, the
      // seven floats, stops, and finally colors' hash added.
      int hash = this.name.hashCode() * 31;
      hash = HashUtils.combineFloat(this.startX, hash, 31);
      hash = HashUtils.combineFloat(this.startY, hash, 31);
      hash = HashUtils.combineFloat(this.endX, hash, 31);
      hash = HashUtils.combineFloat(this.endY, hash, 31);
      hash = HashUtils.combineFloat(this.startRadius, hash, 31);
      hash = HashUtils.combineFloat(this.endRadius, hash, 31);
      hash = HashUtils.combineFloat(this.offset, hash, 31);
      hash = HashUtils.combineList(this.stops, hash, 31);
      return this.colors.hashCode() + hash;
   }

   @Override
    public final Iterator iterator() {
      IteratorAdapter adapter = new IteratorAdapter((byte)1);
      adapter.source = this.colors.iterator();
      // The fence orders the store of source before the adapter is handed out, so another thread
      // that receives it sees source already set.
      VarHandle.storeStoreFence();
      return adapter;
   }
}
