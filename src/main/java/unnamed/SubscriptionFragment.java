/*
 * When the fragment stops, it asks observeReads to run a collector that writes the current
 * subscription into an ObjectHolder. Only if the view model's state holder is active does it then stop
 * the previously stored subscription, start the new one and keep it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SubscriptionFragment extends BaseFragment implements ViewHost, FragmentHost {
   public SubscriptionViewModel viewModel;
   public Subscription subscription;

   @Override
   public final void onStop() {
      ObjectHolder ref = new ObjectHolder();
      LambdaAction collector = new LambdaAction((byte)22);
      collector.target = ref;
      collector.argument = this;
      VarHandle.storeStoreFence();
      CoreHelpers.observeReads(this, collector);
      Subscription current = (Subscription)ref.value;
      // While the holder is inactive, neither subscription is touched and the stored one stays in
      // place.
      if (this.viewModel.getStateHolder().isActive()) {
         Subscription previous = this.subscription;
         if (previous != null) {
            previous.stop();
         }

         if (current != null) {
            current.start();
         } else {
            current = null;
         }

         this.subscription = current;
      }

   }
}
