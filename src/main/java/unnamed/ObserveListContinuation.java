/*
 * Coroutine body that pushes the current list held by state into owner.sink when it runs. The two
 * case indexes run identical code. create copies owner and state into a fresh instance with the
 * same index. invoke always runs that fresh instance with Unit, discards its result and returns
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

public final class ObserveListContinuation extends SuspendLambdaBase implements SuspendFunction2 {
   public final byte caseIndex;
   public final ActionCallback owner;
   public final StateHolder state;

    /**
     * Arity 2 matches the two-argument invoke; completion becomes the parent continuation.
     */
    public ObserveListContinuation(ActionCallback callback, StateHolder state, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = callback;
        this.state = state;
    }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte caseIndex = this.caseIndex;
      Object unit = Unit.INSTANCE;
      CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
      Continuation continuation = (Continuation) completion;
      switch (caseIndex) {
         case 0:
            ((ObserveListContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         default:
            ((ObserveListContinuation)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte caseIndex = this.caseIndex;
      StateHolder state = this.state;
      ActionCallback owner = this.owner;
      switch (caseIndex) {
         case 0:
            return new ObserveListContinuation(owner, state, completion, (byte)0);
         default:
            return new ObserveListContinuation(owner, state, completion, (byte)1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte caseIndex = this.caseIndex;
      Object unit = Unit.INSTANCE;
      // The value is read each time the body runs, so sink gets the latest snapshot rather than
      // one taken when the instance was made.
      ItemsFlow flow = this.state;
      ActionCallback owner = this.owner;
      switch (caseIndex) {
         case 0:
            ResultUtils.throwOnFailure(result);
            // The state value is cast to List, so it must hold a list, or this throws
            // ClassCastException.
            owner.sink.submit((List)flow.getValue());
            return unit;
         default:
            ResultUtils.throwOnFailure(result);
            owner.sink.submit((List)flow.getValue());
            return unit;
      }
   }
}
