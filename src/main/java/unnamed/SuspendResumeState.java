/*
 * Continuation that stores the resumed value, sets label's sign bit, re-enters uq2.a and reports
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumeState extends vg0 {
   public Object result;
   public int label;

   public final Object t(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      uq2.a(null, null, this);
      return di0.COROUTINE_SUSPENDED;
   }

   public SuspendResumeState(Continuation completion) {
      super(completion);
   }
}
