/*
 * Adapts a ContentMeasurePolicy to the Background measuring interface. Every measure call and
 * intrinsic-size call ignores the measurables list it receives. Each one instead passes
 * MeasureLists.contentListsOf, derived from the scope argument. Equality, hashing and text all
 * delegate to the wrapped policy.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements Background {

    public ContentMeasurePolicy measurePolicy;


    @Override
    public final int minIntrinsicWidth(LayoutScope measurable, List measurables, int height) {
        // The measurables argument is dropped, so the wrapped policy sees only the lists derived
        // from the scope, whatever list the caller passes.
        return measurePolicy.minIntrinsicWidth(measurable, MeasureLists.contentListsOf(measurable), height);
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope measurable, List measurables, int width) {
        return measurePolicy.minIntrinsicHeight(measurable, MeasureLists.contentListsOf(measurable), width);
    }

    @Override
    public final MeasureResult2 measure(Resolver measureScope, List measurables, long constraints) {
        // measure follows the same rule, deriving its lists from measureScope rather than from
        // measurables.
        return measurePolicy.measure(measureScope, MeasureLists.contentListsOf(measureScope), constraints);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope measurable, List measurables, int height) {
        return measurePolicy.maxIntrinsicWidth(measurable, MeasureLists.contentListsOf(measurable), height);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope measurable, List measurables, int width) {
        return measurePolicy.maxIntrinsicHeight(measurable, MeasureLists.contentListsOf(measurable), width);
    }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MultiContentMeasurePolicy)) {
         return false;
      } else {
         var policy = this.measurePolicy;
         var otherPolicy = ((MultiContentMeasurePolicy)other).measurePolicy;
         // Two wrappers are equal exactly when FloatArrays.areEqual holds for their policies.
         // Different wrapper objects around the same policy therefore compare equal.
         if (!FloatArrays.areEqual(policy, otherPolicy)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the policy's own hash, so measurePolicy must be non-null here.
      return this.measurePolicy.hashCode();
   }

   @Override
   public final String toString() {
      return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ')';
   }
}
