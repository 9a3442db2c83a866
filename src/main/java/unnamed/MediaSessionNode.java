/*
 * Node subclass that acts on input only while its source b0 is present. Z0 runs a block at
 * UserInput priority through the repository. e1 and f1 launch undispatched coroutines when Y is
 * set and the matching edge callback differs from its qs0 default.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public final class MediaSessionNode extends hs0 {
   public fo0 repository;
   public boolean flagged;
   public c71 leftEdge;
   public c71 rightEdge;

   public final Object Z0(MultiCaseSuspendLambda block, m3 continuation) {
      ll2 source = this.b0;
      Object unit = g74.a;
      if (source != null) {
         fo0 state = this.repository;
         MutatePriority priority = MutatePriority.UserInput;
         MultiCaseSuspendLambda action = new MultiCaseSuspendLambda(block, this, source, null, (byte)11);
         Object outcome = ((t6)state.N).a(priority, new r6(state, action, null), continuation);
         Object suspended = di0.COROUTINE_SUSPENDED;
         // Any outcome other than suspension becomes the unit value, so callers only ever see unit
         // or COROUTINE_SUSPENDED.
         if (outcome != suspended) {
            outcome = unit;
         }

         if (outcome == suspended) {
            return outcome;
         }
      }

      // Without a source nothing runs, and unit is returned at once.
      return unit;
   }

   public final void e1(long offset) {
      if (this.Y && !nl1.g(this.leftEdge, qs0.a)) {
         // When leftEdge equals qs0.a, no coroutine is started.
         bg4.N(this.J0(), null, fi0.UNDISPATCHED, new rs0(this, offset, null), 1);
      }

   }

   public final void f1(sr0 event) {
      if (this.Y && !nl1.g(this.rightEdge, qs0.b)) {
         ll2 source = this.b0;
         if (source != null) {
            bg4.N(this.J0(), null, fi0.UNDISPATCHED, new MultiCaseSuspendLambda(this, event, source, null, (byte)12), 1);
         }
      }

   }

   public final boolean n1() {
      return this.flagged;
   }

   public MediaSessionNode(n61 predicate, boolean enabled, ba2 config, ll2 source) {
      super(predicate, enabled, config, source);
   }
}
