/*
 * Renders one of four screen bodies, chosen by the byte kind: a folder list for manual import, the
 * movie list, the series list, or a notifications settings row. The creator assigns the public
 * fields before invoke runs, and each branch casts the shared slots (label, auxiliary, extra,
 * items, state) to its own types, so a slot means different things in each kind. Each branch first
 * reads the change flags to decide whether to emit content or skip to the end of its group. It
 * then picks exactly one state (error, loading, empty or content), emits nodes and child
 * composables, and keeps its callbacks in the composer's remembered slots, rebuilding them only
 * when a captured input changes. Every startReplaceGroup is closed by end(false) and every
 * startNode by end(true), and the nesting must stay balanced in every path.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.foundation.layout.ColumnScope;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * The loosely typed public fields let one class serve all four kinds, but a field set for one kind
 * is read with a different cast by another, so the creator must fill exactly the slots its kind
 * expects.
 */
public final class ScreenContentLambda implements TriFunction {
   /**
    * Selects the branch in invoke: 0 is import, 1 is movies, 2 is series, and any other value
    * falls to the notifications branch.
    */
   public final byte kind;
   /**
    * Kinds 0, 1 and 2 read this holder's value (the folder list in kind 0, AppSettings in kinds 1
    * and 2); the default kind only hands it to the open-settings action and reads its AppSettings
    * from items instead.
    */
   public StateHolder settings;
   public Object label;
   public Object auxiliary;
   public Object extra;
   public Object items;
   public Object state;
   /**
    * Copied into every remembered callback; in the default kind it also gates the toggle's checked
    * state, the icon, and whether the open-system-settings row appears.
    */
   public boolean permitted;

   /**
    * Only kind is fixed at construction; every other field must be assigned before invoke, because
    * each branch dereferences several of them directly.
    */
   public ScreenContentLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      byte lambdaKind = this.kind;
      VerticalArrangement topArrangement = Arrangements.top;
      NodeFactory factory = NodeFactories.nodeFactory;
      Object unit = UnitValue.INSTANCE;
      // Identity-compared with rememberedValue() in each branch to detect a slot that has never
      // been written, so a callback is always built on first composition.
      Object empty = ComposerEmpty.marker;
      switch (lambdaKind) {
         case 0: {
            // Import screen body: error, loading, empty list or the folder list.
            int unchanged = 2;
            ServerConfig config = (ServerConfig)this.state;
            String path = (String)this.label;
            boolean allowed = this.permitted;
            StateHolder itemsState = this.settings;
            StateHolder errorState = (StateHolder)this.items;
            StateHolder firstHolder = (StateHolder)this.auxiliary;
            StateHolder secondHolder = (StateHolder)this.extra;
            PaddingValues padding = (PaddingValues)receiver;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            padding.getClass();
            // Bits 2 and 4 (mask 6) describe the receiver; only when the caller left both clear
            // does the code ask the composer and fill them in.
            if ((flags & 6) == 0) {
               flags |= composer.changed(padding) ? 4 : unchanged;
            }

            // Emits content unless the masked flags equal 18. For example, flags 18 (bits 16 and 2
            // set, bit 1 clear) gives 18 & 0x13 = 18, so the composer may skip; flags 20 gives 20
            // & 0x13 = 16 and the body runs.
            if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
               UiModifier padded = PaddingModifiers.padding(ModifierCompanion.instance, padding);
               FillModifier fill = SizeModifiers.fillMaxSize;
               // Padding is applied first and fill-max-size after it, so the box fills only the
               // space left inside the padding.
               Modifier filled = padded.then(fill);
               LayoutPolicy policy = DrawUtilsKt.boxPolicy(ComposeUiHelper.boxAlignment, false);
               // The key hash, the local map and the materialized modifier are all taken before
               // startNode, so they reflect the enclosing group rather than the new node.
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               LocalMap localMap = composer.currentLocalMap();
               UiModifier materialized = ModifierMaterializer.materialize(composer, filled);
               NodeFactoryHolder.companion.getClass();
               composer.startNode();
               // While inserting, a fresh node is created from the factory; on recomposition the
               // existing node is reused and only the setters below update it.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // These setters run after the node is started, so they apply to that node; the
               // setter references are reused for the nested loading box further down.
               NodeSetter setPolicy = ComposeUiHelper.setMeasurePolicy;
               NodeSetters.update(setPolicy, composer, policy);
               NodeSetter setLocalMap = ComposeUiHelper.setLocalMap;
               NodeSetters.update(setLocalMap, composer, localMap);
               Integer hash = hashCode;
               NodeSetter setHash = ComposeUiHelper.setCompositeKeyHash;
               NodeSetters.update(setHash, composer, hash);
               NodeAction applyHash = ComposeUiHelper.applyCompositeKeyHash;
               NodeSetters.updateHash(composer, applyHash);
               NodeSetter setModifier = ComposeUiHelper.setModifier;
               NodeSetters.update(setModifier, composer, materialized);
               // Read once per pass: null means the folder list has not arrived yet, and an empty
               // list means the folder holds nothing to import.
               List value = (List)itemsState.getValue();
               // The error is checked first, so an error replaces the list even when a list value
               // is also present; the order is error, loading, empty, then content.
               if ((ErrorInfo)errorState.getValue() != null) {
                  // Each arm opens a replace group with its own key so the composer can tell the
                  // arms apart when the state switches between them.
                  composer.startReplaceGroup(-1832469799);
                  VectorIcon icon = ComposeHelpers.errorIcon();
                  ErrorInfo error = (ErrorInfo)errorState.getValue();
                  // The value is read a second time, and getClass serves as a null check before
                  // the error is turned into text with the config's Android context.
                  error.getClass();
                  NotifyCard.messageView(icon, Arrangements2.describe(error, config, composer), null, null, null, null, composer, 0, 60);
                  composer.end(false);
               } else if (value == null) {
                  composer.startReplaceGroup(-1832466353);
                  // Nested box with centered alignment that holds the progress indicator; its own
                  // node and hash are set up the same way as the outer box.
                  LayoutPolicy centerPolicy = DrawUtilsKt.boxPolicy(ComposeUiHelper.centerAlignment, false);
                  int centerHashCode = Long.hashCode(composer.compoundKeyHash);
                  LocalMap centerLocalMap = composer.currentLocalMap();
                  UiModifier centerModifier = ModifierMaterializer.materialize(composer, fill);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetters.update(setPolicy, composer, centerPolicy);
                  NodeSetters.update(setLocalMap, composer, centerLocalMap);
                  UrlBuilder.setCompositeKeyHash(centerHashCode, composer, setHash, composer, applyHash);
                  NodeSetters.update(setModifier, composer, centerModifier);
                  ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  // The first end closes the nested box node and the second closes the replace
                  // group, in the reverse order they were opened.
                  composer.end(true);
                  composer.end(false);
               } else if (value.isEmpty()) {
                  composer.startReplaceGroup(-1832462125);
                  // The FolderOff vector is built on first use and stored in IconCache.folderOff,
                  // so later compositions reuse the built icon without replaying the path
                  // commands.
                  VectorIcon icon = IconCache.folderOff;
                  if (icon == null) {
                     ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FolderOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = PathDefaults.defaultFillType;
                     long black = Colors.black;
                     SolidBrush brush = new SolidBrush(black);
                     // The first path draws the folder outline on a 24 by 24 viewport; the second
                     // path adds the diagonal slash and the lower-left body.
                     HeadersBuilder outline = new HeadersBuilder((byte)1);
                     outline.moveTo(20.0F, 6.0F);
                     outline.horizontalLineToRelative(-8.0F);
                     outline.lineToRelative(-2.0F, -2.0F);
                     outline.horizontalLineTo(7.17F);
                     outline.lineToRelative(4.0F, 4.0F);
                     outline.horizontalLineTo(20.0F);
                     outline.verticalLineToRelative(9.17F);
                     outline.lineToRelative(1.76F, 1.76F);
                     outline.curveTo(21.91F, 18.65F, 22.0F, 18.34F, 22.0F, 18.0F);
                     outline.verticalLineTo(8.0F);
                     outline.curveTo(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
                     outline.close();
                     ImageVectorBuilder.addPath(builder, outline.nodes, 0, brush);
                     SolidBrush slashBrush = new SolidBrush(black);
                     HeadersBuilder slash = new HeadersBuilder((byte)1);
                     slash.moveTo(2.1F, 2.1F);
                     slash.lineTo(0.69F, 3.51F);
                     slash.lineToRelative(1.56F, 1.56F);
                     slash.curveTo(2.1F, 5.35F, 2.01F, 5.66F, 2.01F, 6.0F);
                     slash.lineTo(2.0F, 18.0F);
                     slash.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                     slash.horizontalLineToRelative(13.17F);
                     slash.lineToRelative(3.31F, 3.31F);
                     UrlBuilder.lineAndClose(slash, 1.41F, -1.41F, 2.1F, 2.1F);
                     slash.moveTo(4.0F, 18.0F);
                     slash.verticalLineTo(6.83F);
                     slash.lineTo(15.17F, 18.0F);
                     slash.horizontalLineTo(4.0F);
                     slash.close();
                     ImageVectorBuilder.addPath(builder, slash.nodes, 0, slashBrush);
                     icon = builder.build();
                     // Written back only after build() returns, so readers of the cache see either
                     // null or a finished icon.
                     IconCache.folderOff = icon;
                  }

                  // Title and body come from string resources looked up through the composer, so
                  // they follow the current configuration.
                  NotifyCard.messageView(icon, SetUtils.stringResource(com.raldevex.arrctrl.R.string.manual_import_none, composer),
                          SetUtils.stringResource(com.raldevex.arrctrl.R.string.manual_import_none_body, composer), null, null, null,
                          composer, 0, 56);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1832456306);
                  ContentInsets insets = PaddingModifiers.paddingValues(16.0F, 7);
                  // The checks are joined with the non-short-circuit | so every changed call runs
                  // on every pass, whatever the earlier ones return; the callback is rebuilt when
                  // the path, the list instance or the permission flag changes.
                  boolean pathChanged = composer.changed(path);
                  boolean valueChanged = composer.changedInstance(value);
                  boolean allowedChanged = composer.changedFlag(allowed);
                  Object remembered = composer.rememberedValue();
                  if (pathChanged | valueChanged | allowedChanged || remembered == empty) {
                     // The handler captures the list, path, permission flag and both holders; it
                     // is the item content that lazyColumn invokes.
                     ItemClickHandler handler = new ItemClickHandler((byte)0);
                     remembered = handler;
                     handler.items = value;
                     handler.label = path;
                     handler.permitted = allowed;
                     handler.auxiliary = firstHolder;
                     handler.extra = secondHolder;
                     // The fence keeps the field stores above from being reordered after the store
                     // that publishes the handler into the composer's slot.
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(remembered);
                  }

                  // Passes the remembered handler, which is either freshly built or the one from
                  // an earlier pass, together with the fill modifier and insets.
                  BaseExecutorHolder.lazyColumn(390, 506, null, null, null, null, (SuspendFunction)remembered, composer, null, fill, insets, false);
                  composer.end(false);
               }

               // Closes the outer box node opened before the state branches, so each of the four
               // arms must leave its own groups fully closed.
               composer.end(true);
            } else {
               // The flags showed nothing to update, so the whole group is kept as it was.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            // Movie list body: error, loading, empty state, grid or list.
            NodeSetter setModifier = ComposeUiHelper.setModifier;
            NodeAction applyHash = ComposeUiHelper.applyCompositeKeyHash;
            NodeSetter setHash = ComposeUiHelper.setCompositeKeyHash;
            NodeSetter setLocalMap = ComposeUiHelper.setLocalMap;
            NodeSetter setPolicy = ComposeUiHelper.setMeasurePolicy;
            // In this kind label holds the movie screen state, items holds the list actually shown
            // (which may be filtered), and allItems is the full list used to tell "no movies" from
            // "no matches".
            ScreenState screen = (ScreenState)this.label;
            ObservableValue error = screen.error;
            ObservableValue allItems = screen.allItems;
            List list = (List)this.items;
            ServerConfig config = (ServerConfig)this.state;
            boolean allowed = this.permitted;
            EventSink2 events = (EventSink2)this.auxiliary;
            HapticFeedback haptics = (HapticFeedback)this.extra;
            StateHolder settingsState = this.settings;
            BoxScope box = (BoxScope)receiver;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            box.getClass();
            // No changed check is made for the box receiver; the body is skipped only when flags &
            // 0x11 equals 16, for example flags 16, while flags 17 always runs.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // Keeps content clear of the bottom inset plus 24; an inset of 48 gives 72. The
               // value is used by the empty state, the grid insets and the list padding alike.
               float bottomPadding = 24.0F + ((br0)composer.readLocal(wu.a)).L;
               ErrorInfo value = (ErrorInfo)error.getValue();
               ModifierCompanion modifier = ModifierCompanion.instance;
               // The error view is shown only when there is nothing to display; an error that
               // arrives while items exist leaves the items on screen.
               if (value != null && ((List)allItems.getValue()).isEmpty()) {
                  composer.startReplaceGroup(-253061738);
                  // The error content sits in a top-arranged column node built the same way as the
                  // boxes: policy, local map, key hash, then modifier.
                  MeasurePolicyAdapter policy = ColumnPolicies.columnPolicy(topArrangement, ComposeUiHelper.columnAlignment, composer, 0);
                  int hashCode = Long.hashCode(composer.compoundKeyHash);
                  LocalMap localMap = composer.currentLocalMap();
                  UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                  NodeFactoryHolder.companion.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetters.update(setPolicy, composer, policy);
                  NodeSetters.update(setLocalMap, composer, localMap);
                  UrlBuilder.setCompositeKeyHash(hashCode, composer, setHash, composer, applyHash);
                  NodeSetters.update(setModifier, composer, materialized);
                  ErrorInfo currentError = (ErrorInfo)error.getValue();
                  currentError.getClass();
                  Arrangements2.errorContent(config, currentError, null, composer, 0);
                  composer.end(true);
                  composer.end(false);
               } else if (!(Boolean)screen.loaded.getValue()) {
                  composer.startReplaceGroup(-253057856);
                  FillModifier fill = SizeModifiers.fillMaxSize;
                  LayoutPolicy policy = DrawUtilsKt.boxPolicy(ComposeUiHelper.centerAlignment, false);
                  int hashCode = Long.hashCode(composer.compoundKeyHash);
                  LocalMap localMap = composer.currentLocalMap();
                  UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
                  NodeFactoryHolder.companion.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetters.update(setPolicy, composer, policy);
                  NodeSetters.update(setLocalMap, composer, localMap);
                  UrlBuilder.setCompositeKeyHash(hashCode, composer, setHash, composer, applyHash);
                  NodeSetters.update(setModifier, composer, materialized);
                  ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  composer.end(true);
                  composer.end(false);
               } else if (list.isEmpty()) {
                  composer.startReplaceGroup(-253051367);
                  VectorIcon icon = ListLayouts.movieIcon();
                  // With an empty full list the title says there are no movies; with a non-empty
                  // full list it says nothing matched.
                  String title = SetUtils.stringResource(((List)allItems.getValue()).isEmpty()
                          ? com.raldevex.arrctrl.R.string.movies_none
                          : com.raldevex.arrctrl.R.string.movies_no_match, composer);
                  String body;
                  if (((List)allItems.getValue()).isEmpty()) {
                     body = UrlBuilder.groupedString(composer, -253044662, com.raldevex.arrctrl.R.string.movies_none_body, composer, false);
                  } else {
                     // The no-body arm still opens and closes a group with its own key, so both
                     // arms of this choice leave a group in the composer.
                     composer.startReplaceGroup(745595548);
                     composer.end(false);
                     body = null;
                  }

                  // A null body shows the title alone; the modifier adds only the bottom padding
                  // computed above.
                  NotifyCard.messageView(icon, title, body, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7), null, null, composer, 0, 48);
                  composer.end(false);
               } else if (((AppSettings)settingsState.getValue()).moviesGrid) {
                  composer.startReplaceGroup(745736010);
                  GridScrollState gridState = new GridScrollState();
                  float horizontal = Dimens.horizontalPadding;
                  // Horizontal theme padding on both sides, 8 at the top and the inset-aware
                  // padding at the bottom.
                  ContentInsets insets = new ContentInsets(horizontal, 8.0F, horizontal, bottomPadding);
                  Arrangement.HorizontalOrVertical smallSpacing = Arrangements.spacedBy(10.0F);
                  Arrangement.HorizontalOrVertical largeSpacing = Arrangements.spacedBy(14.0F);
                  FillModifier fill = SizeModifiers.fillMaxSize;
                  // All six captured inputs are compared on every pass; a change in any of them
                  // rebuilds the item callback.
                  boolean changed = composer.changedInstance(screen) | composer.changedInstance(config) | composer.changedInstance(list)
                          | composer.changedFlag(allowed) | composer.changedInstance(events) | composer.changedInstance(haptics);
                  Object remembered = composer.rememberedValue();
                  if (changed || remembered == empty) {
                     // Kind 0 of the callback drives grid cells, and kind 1 in the list arm below
                     // drives list rows; both capture the same six values.
                     MovieItemCallback callback = new MovieItemCallback((byte)0);
                     remembered = callback;
                     callback.screen = screen;
                     callback.items = list;
                     callback.config = config;
                     callback.permitted = allowed;
                     callback.events = events;
                     callback.haptics = haptics;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(remembered);
                  }

                  ListLayouts.verticalGrid(gridState, fill, null, insets, largeSpacing, smallSpacing, null, false, null, (SuspendFunction)remembered, composer, 1769520);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-253013923);
                  FillModifier fill = SizeModifiers.fillMaxSize;
                  // Unlike the grid, the list gets its padding from the bottom value alone through
                  // paddingValues.
                  ContentInsets insets = PaddingModifiers.paddingValues(bottomPadding, 5);
                  boolean changed = composer.changedInstance(screen) | composer.changedInstance(config) | composer.changedInstance(list)
                          | composer.changedFlag(allowed) | composer.changedInstance(events) | composer.changedInstance(haptics);
                  Object remembered = composer.rememberedValue();
                  if (changed || remembered == empty) {
                     MovieItemCallback callback = new MovieItemCallback((byte)1);
                     remembered = callback;
                     callback.screen = screen;
                     callback.items = list;
                     callback.config = config;
                     callback.permitted = allowed;
                     callback.events = events;
                     callback.haptics = haptics;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(remembered);
                  }

                  BaseExecutorHolder.lazyColumn(6, 506, null, null, null, null, (SuspendFunction)remembered, composer, null, fill, insets, false);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            // Series list body: error, loading, empty state, grid or list.
            NodeSetter setModifier = ComposeUiHelper.setModifier;
            NodeAction applyHash = ComposeUiHelper.applyCompositeKeyHash;
            NodeSetter setHash = ComposeUiHelper.setCompositeKeyHash;
            NodeSetter setLocalMap = ComposeUiHelper.setLocalMap;
            NodeSetter setPolicy = ComposeUiHelper.setMeasurePolicy;
            // Same flow as the movie kind, with series state in label, the series icon and
            // strings, the seriesGrid setting, SelectionLambda callbacks, and group keys of its
            // own.
            SelectionState screen = (SelectionState)this.label;
            ObservableValue error = screen.error;
            ObservableValue allItems = screen.allItems;
            List list = (List)this.items;
            ServerConfig config = (ServerConfig)this.state;
            boolean allowed = this.permitted;
            EventSink2 events = (EventSink2)this.auxiliary;
            HapticFeedback haptics = (HapticFeedback)this.extra;
            StateHolder settingsState = this.settings;
            BoxScope box = (BoxScope)receiver;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            box.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               float bottomPadding = 24.0F + ((br0)composer.readLocal(wu.a)).L;
               ErrorInfo value = (ErrorInfo)error.getValue();
               ModifierCompanion modifier = ModifierCompanion.instance;
               // As with movies, an error replaces content only when the full series list is
               // empty.
               if (value != null && ((List)allItems.getValue()).isEmpty()) {
                  composer.startReplaceGroup(-378746282);
                  MeasurePolicyAdapter policy = ColumnPolicies.columnPolicy(topArrangement, ComposeUiHelper.columnAlignment, composer, 0);
                  int hashCode = Long.hashCode(composer.compoundKeyHash);
                  LocalMap localMap = composer.currentLocalMap();
                  UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                  NodeFactoryHolder.companion.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetters.update(setPolicy, composer, policy);
                  NodeSetters.update(setLocalMap, composer, localMap);
                  UrlBuilder.setCompositeKeyHash(hashCode, composer, setHash, composer, applyHash);
                  NodeSetters.update(setModifier, composer, materialized);
                  ErrorInfo currentError = (ErrorInfo)error.getValue();
                  currentError.getClass();
                  Arrangements2.errorContent(config, currentError, null, composer, 0);
                  composer.end(true);
                  composer.end(false);
               } else if (!(Boolean)screen.loaded.getValue()) {
                  // Loading spinner, shown while loaded is false and no error view applies.
                  composer.startReplaceGroup(-378743579);
                  FillModifier fill = SizeModifiers.fillMaxSize;
                  LayoutPolicy policy = DrawUtilsKt.boxPolicy(ComposeUiHelper.centerAlignment, false);
                  int hashCode = Long.hashCode(composer.compoundKeyHash);
                  LocalMap localMap = composer.currentLocalMap();
                  UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
                  NodeFactoryHolder.companion.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetters.update(setPolicy, composer, policy);
                  NodeSetters.update(setLocalMap, composer, localMap);
                  UrlBuilder.setCompositeKeyHash(hashCode, composer, setHash, composer, applyHash);
                  NodeSetters.update(setModifier, composer, materialized);
                  ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  composer.end(true);
                  composer.end(false);
               } else if (list.isEmpty()) {
                  composer.startReplaceGroup(-378739046);
                  VectorIcon icon = ScopeHelper2.seriesIcon();
                  String title = SetUtils.stringResource(((List)allItems.getValue()).isEmpty()
                          ? com.raldevex.arrctrl.R.string.series_none
                          : com.raldevex.arrctrl.R.string.series_no_match, composer);
                  String body;
                  if (((List)allItems.getValue()).isEmpty()) {
                     body = UrlBuilder.groupedString(composer, -378732434, com.raldevex.arrctrl.R.string.movies_none_body, composer, false);
                  } else {
                     // Empty group so the composer records a group in both arms of the body
                     // choice.
                     composer.startReplaceGroup(1144241912);
                     composer.end(false);
                     body = null;
                  }

                  NotifyCard.messageView(icon, title, body, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7), null, null, composer, 0, 48);
                  composer.end(false);
               } else if (((AppSettings)settingsState.getValue()).seriesGrid) {
                  composer.startReplaceGroup(1144383428);
                  GridScrollState gridState = new GridScrollState();
                  float horizontal = Dimens.horizontalPadding;
                  ContentInsets insets = new ContentInsets(horizontal, 8.0F, horizontal, bottomPadding);
                  Arrangement.HorizontalOrVertical smallSpacing = Arrangements.spacedBy(10.0F);
                  Arrangement.HorizontalOrVertical largeSpacing = Arrangements.spacedBy(14.0F);
                  FillModifier fill = SizeModifiers.fillMaxSize;
                  // Any change in the six captured inputs rebuilds the grid callback; otherwise
                  // the one already stored is reused.
                  boolean changed = composer.changedInstance(screen) | composer.changedInstance(config) | composer.changedInstance(list)
                          | composer.changedFlag(allowed) | composer.changedInstance(events) | composer.changedInstance(haptics);
                  Object remembered = composer.rememberedValue();
                  if (changed || remembered == empty) {
                     // Kind 0 serves the grid here and kind 1 serves the list below.
                     SelectionLambda callback = new SelectionLambda((byte)0);
                     remembered = callback;
                     callback.screen = screen;
                     callback.items = list;
                     callback.config = config;
                     callback.permitted = allowed;
                     callback.events = events;
                     callback.haptics = haptics;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(remembered);
                  }

                  ListLayouts.verticalGrid(gridState, fill, null, insets, largeSpacing, smallSpacing, null, false, null, (SuspendFunction)remembered, composer, 1769520);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-378700607);
                  FillModifier fill = SizeModifiers.fillMaxSize;
                  // List padding comes from the inset-aware bottom value alone.
                  ContentInsets insets = PaddingModifiers.paddingValues(bottomPadding, 5);
                  boolean changed = composer.changedInstance(screen) | composer.changedInstance(config) | composer.changedInstance(list)
                          | composer.changedFlag(allowed) | composer.changedInstance(events) | composer.changedInstance(haptics);
                  Object remembered = composer.rememberedValue();
                  // Rebuilt on first composition or when any captured input changed; the fence
                  // below orders the field stores before the slot write.
                  if (changed || remembered == empty) {
                     SelectionLambda callback = new SelectionLambda((byte)1);
                     remembered = callback;
                     callback.screen = screen;
                     callback.items = list;
                     callback.config = config;
                     callback.permitted = allowed;
                     callback.events = events;
                     callback.haptics = haptics;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(remembered);
                  }

                  BaseExecutorHolder.lazyColumn(6, 506, null, null, null, null, (SuspendFunction)remembered, composer, null, fill, insets, false);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // Notification settings row, plus a hint to open system settings when blocked.
            boolean allowed = this.permitted;
            StateHolder holder = this.settings;
            CoroutineScope2 scope = (CoroutineScope2)this.state;
            // Starts true and is cleared below unless notifications are enabled in settings and
            // permitted.
            boolean checked = true;
            ActionCallback callback = (ActionCallback)this.label;
            ActionHandler handler = (ActionHandler)this.auxiliary;
            Context context = (Context)this.extra;
            StateHolder settingsState = (StateHolder)this.items;
            ColumnScope column = (ColumnScope)receiver;
            UiComposer composer = (UiComposer)composerArg;
            int flags = (Integer)flagsArg;
            column.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               String title = SetUtils.stringResource(com.raldevex.arrctrl.R.string.notifications, composer);
               String summary;
               // Enabled in settings but not permitted is the blocked case: the summary then says
               // so instead of the normal settings summary.
               if (((AppSettings)settingsState.getValue()).notifyEnabled && !allowed) {
                  summary = UrlBuilder.groupedString(composer, -1447883614, com.raldevex.arrctrl.R.string.notify_blocked, composer, false);
               } else {
                  // The normal summary is built inside its own group so both arms of the choice
                  // occupy a group.
                  composer.startReplaceGroup(-1447882190);
                  summary = NotificationSettingsKt.summaryText((AppSettings)settingsState.getValue(), false, composer, 2);
                  composer.end(false);
               }

               // Sets checked to enabled and permitted: with the setting on and permitted false,
               // the switch shows off.
               if (!((AppSettings)settingsState.getValue()).notifyEnabled || !allowed) {
                  checked = false;
               }

               VectorIcon icon;
               // The active icon needs both the setting and the permission; any other combination
               // shows the off icon.
               if (((AppSettings)settingsState.getValue()).notifyEnabled && allowed) {
                  icon = NotificationIcons.notificationsActive();
               } else {
                  // The NotificationsOff vector is built once and stored in NotificationIconCache,
                  // so later passes reuse it.
                  icon = NotificationIconCache.notificationsOff;
                  if (icon == null) {
                     ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.NotificationsOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                             96);
                     int fillType = PathDefaults.defaultFillType;
                     SolidBrush brush = new SolidBrush(Colors.black);
                     // One path with several subpaths: the bell's clapper, the upper bell body,
                     // the diagonal slash with the lower body, and the inner cut-out.
                     HeadersBuilder bell = UrlBuilder.pathStartingAt(12.0F, 22.0F);
                     bell.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     bell.horizontalLineToRelative(-4.0F);
                     bell.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                     bell.close();
                     bell.moveTo(12.0F, 6.5F);
                     bell.curveToRelative(2.49F, 0.0F, 4.0F, 2.02F, 4.0F, 4.5F);
                     bell.verticalLineToRelative(0.1F);
                     bell.lineToRelative(2.0F, 2.0F);
                     bell.lineTo(18.0F, 11.0F);
                     bell.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                     bell.lineTo(13.5F, 4.0F);
                     bell.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                     bell.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                     bell.verticalLineToRelative(0.68F);
                     bell.curveToRelative(-0.24F, 0.06F, -0.47F, 0.15F, -0.69F, 0.23F);
                     bell.lineToRelative(1.64F, 1.64F);
                     bell.curveToRelative(0.18F, -0.02F, 0.36F, -0.05F, 0.55F, -0.05F);
                     bell.close();
                     bell.moveTo(5.41F, 3.35F);
                     bell.lineTo(4.0F, 4.76F);
                     bell.lineToRelative(2.81F, 2.81F);
                     bell.curveTo(6.29F, 8.57F, 6.0F, 9.74F, 6.0F, 11.0F);
                     bell.verticalLineToRelative(5.0F);
                     bell.lineToRelative(-2.0F, 2.0F);
                     bell.verticalLineToRelative(1.0F);
                     bell.horizontalLineToRelative(14.24F);
                     bell.lineToRelative(1.74F, 1.74F);
                     UrlBuilder.lineAndClose(bell, 1.41F, -1.41F, 5.41F, 3.35F);
                     bell.moveTo(16.0F, 17.0F);
                     bell.lineTo(8.0F, 17.0F);
                     bell.verticalLineToRelative(-6.0F);
                     bell.curveToRelative(0.0F, -0.68F, 0.12F, -1.32F, 0.34F, -1.9F);
                     bell.lineTo(16.0F, 16.76F);
                     bell.lineTo(16.0F, 17.0F);
                     bell.close();
                     ImageVectorBuilder.addPath(builder, bell.nodes, 0, brush);
                     // The chained assignment stores the built icon in the cache and uses the same
                     // instance for this pass.
                     icon = NotificationIconCache.notificationsOff = builder.build();
                  }
               }

               // The holder is compared with changed and the others with changedInstance; any
               // difference rebuilds the toggle action.
               boolean changed = composer.changed(holder) | composer.changedInstance(scope) | composer.changedInstance(callback)
                       | composer.changedFlag(allowed) | composer.changedInstance(handler) | composer.changedInstance(context);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == empty) {
                  // Kind 2 of SelectionSyncHandler captures the permission flag, handler, holder,
                  // scope, callback and context, and becomes the toggle's callback.
                  SelectionSyncHandler action = new SelectionSyncHandler((byte)2);
                  remembered = action;
                  action.hasSelection = allowed;
                  action.model = handler;
                  action.selectionState = holder;
                  action.listState = scope;
                  action.scrollState = callback;
                  action.holder = context;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               // The row shows the summary computed above and uses checked, so a blocked state
               // displays as off even when the setting is on.
               NotifyCard.toggleRow(title, summary, checked, icon, (SuspendFunction)remembered, composer, 0, 0);
               // Same blocked test as the summary: only then is the open-system-settings row added
               // below the toggle.
               if (((AppSettings)settingsState.getValue()).notifyEnabled && !allowed) {
                  composer.startReplaceGroup(-1934047364);
                  String openTitle = SetUtils.stringResource(com.raldevex.arrctrl.R.string.notify_open_system, composer);
                  String openBody = SetUtils.stringResource(com.raldevex.arrctrl.R.string.notify_open_system_body, composer);
                  VectorIcon settingsIcon = NotificationIcons.settingsIcon();
                  // The accent color is read from the color scheme local, so it follows the
                  // current theme.
                  long accent = ((ThemeColors)composer.readLocal(ColorLocals.LOCAL_COLORS)).accent;
                  // The click action captures only the handler, so only a different handler
                  // instance rebuilds it.
                  boolean handlerChanged = composer.changedInstance(handler);
                  Object rememberedClick = composer.rememberedValue();
                  if (handlerChanged || rememberedClick == empty) {
                     // ClickAction is the one-argument callback elsewhere; this no-argument click is its own class.
                     OpenSystemSettingsAction click = new OpenSystemSettingsAction((byte)11);
                     rememberedClick = click;
                     click.handler = handler;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(rememberedClick);
                  }

                  NotifyCard.actionRow(openTitle, openBody, settingsIcon, accent, 0L, true, false, (SuspendBlock)rememberedClick, null, composer, 196608, 336);
                  composer.end(false);
               } else {
                  // Empty group for the non-blocked case, keeping a group in this position on
                  // every pass.
                  composer.startReplaceGroup(-1933637017);
                  composer.end(false);
               }
            } else {
               // Nothing changed for this scope, so the existing row is kept without re-running
               // any of the above.
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
