/*
 * Composable body that emits one layout node whose measure policy captures the player's state and
 * styling, then decides whether to show handles and a cursor. When the composer allows skipping,
 * the previous output is kept. Otherwise the node is created or reused, its policy, locals, key
 * hash and modifier are updated, and the node is closed before the conditional children are
 * emitted.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PlayerControlsContent implements SuspendFunction2 {
   public CallbackRef progress;
   public NotifyState playbackState;
   public boolean enabled;
   public PlayerStyle style;
   public CoroutineScope2 theme;
   public SuspendFunction onChange;
   public PrefsRef prefs;
   public HolderRef source;
   public DensityRef shape;
   public ContextRef metadata;
   public int changedFlags;

   @Override
   public final Object invoke(Object first, Object second) {
      CallbackRef progress = this.progress;
      NotifyState playbackState = this.playbackState;
      boolean enabled = this.enabled;
      PlayerStyle style = this.style;
      CoroutineScope2 theme = this.theme;
      SuspendFunction onChange = this.onChange;
      PrefsRef prefs = this.prefs;
      HolderRef source = this.source;
      DensityRef shape = this.shape;
      ContextRef metadata = this.metadata;
      int changedFlags = this.changedFlags;
      CompositionWriter composer = (CompositionWriter)first;
      int changed = (Integer)second;
      // The low bits of changed drive skipping. For changed equal to 2, the first argument is 0
      // and the second is false, which lets the composer skip the body.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         TextFieldLayoutPolicy policy = new TextFieldLayoutPolicy();
         policy.playbackState = playbackState;
         policy.progress = progress;
         policy.style = style;
         policy.theme = theme;
         policy.onChange = onChange;
         policy.prefs = prefs;
         policy.source = source;
         policy.shape = shape;
         policy.metadata = metadata;
         policy.changedFlags = changedFlags;
         // The policy's fields are all written before the fence, so the composer never sees a
         // partly filled policy.
         VarHandle.storeStoreFence();

         // The long compound key hash is folded to an int because the node stores it as an
         // Integer.
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         LocalValues locals = composer.currentLocals();
         UiModifier modifier = ModifierMaterializer.materialize(composer, ModifierCompanion.EMPTY);
         composer.startReusableNode();
         // During insertion a new node is built with FocusModifier.CONSTRUCTOR; on recomposition
         // the node already in the slot is reused.
         if (composer.inserting) {
            composer.createNode(FocusModifier.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         // Each setter is applied through update, so unchanged values are not written again. The
         // key hash is applied separately once it has been set.
         CompositionLocalFactoryKt.update(NodeSetters.SET_MEASURE_POLICY, composer, policy);
         CompositionLocalFactoryKt.update(NodeSetters.SET_LOCALS, composer, locals);
         Integer keyHash = hashCode;
         CompositionLocalFactoryKt.update(NodeSetters.SET_KEY_HASH, composer, keyHash);
         CompositionLocalFactoryKt.apply(composer, NodeSetters.APPLY_KEY_HASH);
         CompositionLocalFactoryKt.update(NodeSetters.SET_MODIFIER, composer, modifier);
         boolean showHandles = true;
         // The node is closed here, so the handles and cursor are emitted after it rather than
         // inside it.
         composer.end(true);
         // Handles show only when the playback kind is not None, coordinates exist and are
         // attached, and the content is enabled. Detached coordinates or a disabled state hide
         // them.
         if (playbackState.getKind() != PlaybackKind.None && playbackState.getCoordinates() != null) {
            PlacedCoordinates coordinates = playbackState.getCoordinates();
            if (!coordinates.isAttached() || !enabled) {
               showHandles = false;
            }
         } else {
            showHandles = false;
         }

         ModifierMaterializer.showHandles(progress, showHandles, composer, 0);
         if (playbackState.getKind() == PlaybackKind.Cursor && enabled) {
            // The two branches use different group keys, so the composer can tell which branch ran
            // last time. The empty group keeps the group structure the same on both paths.
            composer.startReplaceGroup(-713510518);
            ModifierMaterializer.showCursor(progress, composer, 0);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-713433638);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
