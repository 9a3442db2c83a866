/*
 * Resumes a suspended fetchProviders call: it records the result, marks label with the sign bit
 * and calls fetchProviders on the source again, passing itself.
 */
package unnamed;

public final class SuspendCallContinuation extends vg0 {
   public final DetailRequest source;
   public DetailRequest owner;
   public Object result;
   public int label;

   public SuspendCallContinuation(DetailRequest source, vg0 completion) {
      super(completion);
      this.source = source;
   }

   public final Object t(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.source.fetchProviders(this);
   }
}
