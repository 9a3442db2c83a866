/*
 * Holds the state of a suspended DelayBlock.delay call: on resume it stores the result, sets the
 * sign bit of label, and calls delay again with itself.
 */
package unnamed;

public final class ContinuationWrapper3 extends ContextJob {
   public Object result;
   public int label;
   public final DelayBlock block;

   public ContinuationWrapper3(DelayBlock block, ContextJob completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.block.delay(0.0F, this);
   }
}
