/*
 * Composable body for a full-size player screen. It lays out one box that fills the screen,
 * clipped with a remembered key factory, and places a scrim and then the player body inside it.
 * The captured fields are read once per invocation and passed to PlayerLayout.scrim and
 * PlayerLayout.body, and onDismiss goes to both. When the composer reports nothing to do, the
 * whole group is skipped.
 */
package unnamed;

public final class MediaPlayerScreen implements SuspendFunction2 {
   public long backgroundColor;
   public SuspendBlock onDismiss;
   public PlayerState playerState;
   public SlotKey slotKey;
   public RangeCoordinator rangeCoordinator;
   public CoroutineScope2 scope;
   public SuspendFunction onEvent;
   public Modifier modifier;
   public float elevation;
   public boolean enabled;
   public ShapeSpec shape;
   public long containerColor;
   public long contentColor;
   public ComposableLambda header;
   public SuspendFunction2 content;
   public ComposableLambda overlay;

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = ((Number)flagsArg).intValue();
      // shouldExecute gets bit 0 of flags and whether the low two bits differ from 2; when it
      // declines, the previous output is kept through skipToGroupEnd.
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         Modifier fill = AppHelpers2.fillMax(SizeModifiers.FILL);
         Object remembered = composer.rememberedValue();
         // The ItemKeyFactory given to clip is created once and remembered, so every recomposition
         // passes the same instance.
         if (remembered == ComposeSentinel.EMPTY) {
            remembered = new ItemKeyFactory((byte)5);
            composer.updateRememberedValue(remembered);
         }

         Modifier clipped = ClipUtils.clip(fill, false, (SuspendFunction)remembered);
         long backgroundColor = this.backgroundColor;
         SuspendBlock onDismiss = this.onDismiss;
         PlayerState playerState = this.playerState;
         SlotKey slotKey = this.slotKey;
         RangeCoordinator rangeCoordinator = this.rangeCoordinator;
         CoroutineScope2 scope = this.scope;
         SuspendFunction onEvent = this.onEvent;
         Modifier modifier = this.modifier;
         float elevation = this.elevation;
         boolean enabled = this.enabled;
         ShapeSpec shape = this.shape;
         long containerColor = this.containerColor;
         long contentColor = this.contentColor;
         ComposableLambda header = this.header;
         SuspendFunction2 content = this.content;
         ComposableLambda overlay = this.overlay;
         Background policy = DrawUtilsKt.measurePolicy(ComposeUiHelper.PLAYER_ALIGNMENT, false);
         int hashCode = Long.hashCode(composer.compositeKeyHash);
         ComposeNodeRef locals = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, clipped);
         composer.startReusableNode();
         // A new node is created on first insertion and an existing one is reused on later
         // compositions.
         if (composer.inserting) {
            composer.createNode(FocusModifier.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         NodeWriter.set(ComposeUiHelper.SET_POLICY, composer, policy);
         NodeWriter.set(ComposeUiHelper.SET_LOCALS, composer, locals);
         NodeSetter setKeyHash = ComposeUiHelper.SET_KEY_HASH;
         // The key hash is written only when inserting or when the remembered value differs from
         // the current hash, which saves a redundant update on each recomposition.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
            UrlBuilder.updateKey(hashCode, composer, hashCode, setKeyHash);
         }

         NodeWriter.set(ComposeUiHelper.SET_MODIFIER, composer, materialized);
         // The scrim counts as visible whenever the store's visibility is anything other than
         // Hidden; slotKey.visible is passed as a separate flag.
         PlayerLayout.scrim(backgroundColor, onDismiss, (Visibility)playerState.store.visibility.getValue() != Visibility.Hidden, slotKey.visible, composer, 0);
         PlayerLayout.body(rangeCoordinator, scope, onDismiss, onEvent, modifier, playerState, elevation, enabled, shape, containerColor, contentColor, 0.0F, header, content, overlay, composer, 70);
         // end(true) closes the node opened by startReusableNode above.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
