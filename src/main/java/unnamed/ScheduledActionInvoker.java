/*
 * Stores the arguments of one TextField.render call so the call can be repeated. invoke passes the
 * saved fields, the given composer and priority with its low bit set, then returns Unit.
 */
package unnamed;

public final class ScheduledActionInvoker implements SuspendFunction2 {
   public short priority;
   public byte changedFlags;
   public SuspendBlock source;
   public float ratio;
   public long intervalMillis;
   public Modifier target;
   public long delayMillis;

   public ScheduledActionInvoker() {
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      TextField.render(this.source, this.target, this.delayMillis, this.intervalMillis, this.ratio, (Composer)composer, ComposerImpl.updateChangedFlags(this.priority | 1), this.changedFlags);
      return Unit.INSTANCE;
   }
}
