/*
 * A suspend lambda with two variants that both complete at once with false. create builds a fresh
 * instance bound to the given completion, runs its body with the unit value and returns false
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ConstantFalseLambda extends SuspendLambdaBase implements SuspendFunction {
   public final byte variant;

   public ConstantFalseLambda(int arity, Continuation completion, byte variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      byte variant = this.variant;
      Object unit = UnitValue.INSTANCE;
      Continuation completion = (Continuation)value;
      switch(variant) {
      case 0:
         (new ConstantFalseLambda(1, completion, (byte)0)).invokeSuspend(unit);
         return Boolean.FALSE;
      default:
         (new ConstantFalseLambda(1, completion, (byte)1)).invokeSuspend(unit);
         return Boolean.FALSE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.variant) {
      case 0: {
         Object marker = SuspendMarker.COROUTINE_SUSPENDED;
         // The body never suspends: it only rethrows a failure carried in the result and otherwise
         // returns false.
         ResultUtils.throwOnFailure(result);
         return Boolean.FALSE;
      }
      default: {
         Object marker = SuspendMarker.COROUTINE_SUSPENDED;
         ResultUtils.throwOnFailure(result);
         return Boolean.FALSE;
      }
      }
   }
}
