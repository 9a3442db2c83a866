/*
 * Builds one of several UI fragments against a slot composer, picking the fragment by the byte
 * stored in classId and reading its inputs from seven loosely typed slots that the creator fills
 * before the first call. Most variants draw a single action button whose click handler is a
 * ContentLambda3 kept as a remembered value in the composer. That handler is rebuilt only when one
 * of the variant's tracked inputs changes, or when nothing has been remembered yet. Variant 2
 * draws a filterable release list with chips, a search field and two toggles. Variant 9 draws a
 * probe status row with an optional retry button.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each variant gives the slots below its own meaning, so a slot's runtime type depends on classId.
 * A cast in invoke fails with ClassCastException if the creator filled a slot with the wrong kind
 * of object for the chosen variant.
 */
public final class SettingsContent implements SuspendFunction2 {
   /**
    * Holds a ScopeHandle in most variants. Variant 2 keeps its query StateHolder here, and variant
    * 9 also reads it as a ScopeHandle.
    */
   public Object config;
   /**
    * Holds an Android Context in most variants. Variant 2 keeps the hearing-impaired StateHolder
    * here, and variant 9 keeps a ServerType here.
    */
   public Object context;
   /**
    * Declared as a StateHolder, but variants 2, 3 and 8 assign it to an ItemsFlow local and read
    * the current item list from it through getValue.
    */
   public StateHolder stateA;
   public Object stateB;
   public Object stateC;
   public Object stateD;
   public Object stateE;
   // Selects which content variant this instance renders; the slots above hold its captured values.
   public final byte classId;

   /**
    * Only the variant byte is set here. All seven slots start as null, and the creator must assign
    * them before invoke runs, or the unboxing and method calls in the chosen branch fail.
    */
   public SettingsContent(byte classId) {
      this.classId = classId;
   }

   /**
    * Called with the composer and the changed-bits integer as plain Objects. It casts both, runs
    * the branch selected by classId, and always returns the shared UnitResult instance. Branch 10
    * is the one exception: it delegates to buildContent, which returns the same instance.
    */
   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      byte variant = this.classId;
      // These shared constants are read once, before the switch, so every branch reuses the same
      // references. The empty marker is the sentinel that rememberedValue is compared against to
      // tell "nothing stored yet" apart from a stored handler.
      Arrangement.Horizontal startSpacing = Spacing.start;
      NodeFactory nodeFactory = ComposeState.nodeConstructor;
      ModifierCompanion modifier = ModifierCompanion.instance;
      Object unit = UnitResult.instance;
      Object empty = ComposerEmpty.marker;
      // Values 0 to 10 have explicit cases. Any other byte value, including negatives because byte
      // is signed, falls to the default branch.
      switch (variant) {
         case 0: {
            ScopeHandle scope = (ScopeHandle)this.config;
            DetailRequest subtitleApi = (DetailRequest)this.stateD;
            Context context = (Context)this.context;
            String text = (String)this.stateE;
            StateHolder firstState = this.stateA;
            StateHolder secondState = (StateHolder)this.stateB;
            StateHolder thirdState = (StateHolder)this.stateC;
            SlotComposer composer = (SlotComposer)composerObj;
            // changedObj must be a non-null Integer. A null value throws NullPointerException on
            // unboxing, and any other type throws ClassCastException.
            int changed = (Integer)changedObj;
            // Bit 0 is passed as the first argument, and the second argument is false only when
            // the low two bits equal 2. For example, changed = 2 gives (0, false), changed = 3
            // gives (1, true) and changed = 0 gives (0, true). When shouldExecute returns false,
            // the branch skips straight to the group end.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The checks are combined with |= rather than ||, so every changedInstance and
               // changed call still runs even after an earlier one has returned true.
               boolean invalid = composer.changedInstance(scope);
               invalid |= composer.changedInstance(subtitleApi);
               invalid |= composer.changedInstance(context);
               invalid |= composer.changed(text);
               Object onClick = composer.rememberedValue();
               // A new handler is built when any tracked input reported a change, or when the slot
               // holds only the empty marker, as on first composition. firstState, secondState and
               // thirdState are copied into the handler but not compared, so a change to only
               // those leaves the old handler in place.
               if (invalid || onClick == empty) {
                  // The byte passed to ContentLambda3 selects its behaviour. Here it matches this
                  // variant number, but several later branches pass a different number.
                  onClick = new ContentLambda3((byte)0);
                  ((ContentLambda3)onClick).scope = scope;
                  ((ContentLambda3)onClick).stateA = firstState;
                  ((ContentLambda3)onClick).stateD = subtitleApi;
                  ((ContentLambda3)onClick).context = context;
                  ((ContentLambda3)onClick).stateE = text;
                  ((ContentLambda3)onClick).stateB = secondState;
                  ((ContentLambda3)onClick).stateC = thirdState;
                  // Orders the field writes above before the handler is stored into the composer
                  // below, so the stored handler is never seen with its fields still unset.
                  VarHandle.storeStoreFence();
                  // Stores the new handler in the same slot that rememberedValue just read, so the
                  // next pass reuses it until an input changes.
                  composer.updateRememberedValue(onClick);
               }

               // The remembered handler becomes the button's click action. The label content comes
               // from a shared constant, and the trailing integers are passed through as given.
               ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, ButtonContents.confirmContent, composer, 805306368, 510);
            } else {
               // Taken when shouldExecute declines; no handler is built and no button is emitted
               // on this pass.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same button pattern as variant 0, but it tracks tabSelection with changedInstance where
         // variant 0 compares a String with changed. It also builds ContentLambda3 variant 1.
         case 1: {
            ScopeHandle scope = (ScopeHandle)this.config;
            ServerApi serverApi = (ServerApi)this.stateD;
            TabSelection tabSelection = (TabSelection)this.stateE;
            Context context = (Context)this.context;
            StateHolder firstState = this.stateA;
            StateHolder secondState = (StateHolder)this.stateB;
            StateHolder thirdState = (StateHolder)this.stateC;
            SlotComposer composer = (SlotComposer)composerObj;
            int changed = (Integer)changedObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean invalid = composer.changedInstance(scope);
               invalid |= composer.changedInstance(serverApi);
               invalid |= composer.changedInstance(tabSelection);
               invalid |= composer.changedInstance(context);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  // The server API goes into stateD and the tab selection into stateE. The three
                  // StateHolders are copied in without being tracked for invalidation.
                  onClick = new ContentLambda3((byte)1);
                  ((ContentLambda3)onClick).scope = scope;
                  ((ContentLambda3)onClick).stateA = firstState;
                  ((ContentLambda3)onClick).stateD = serverApi;
                  ((ContentLambda3)onClick).stateE = tabSelection;
                  ((ContentLambda3)onClick).context = context;
                  ((ContentLambda3)onClick).stateB = secondState;
                  ((ContentLambda3)onClick).stateC = thirdState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(onClick);
               }

               ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, ButtonContents.confirmContent, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Draws the release picker. An error message takes priority, then a loading spinner while
         // the list is null, then a column of chips, search field, hint, list and two toggles.
         case 2: {
            NodeUpdater setModifier = ComposeUiHelper.setModifier;
            KeyHashApplier applyKeyHash = ComposeUiHelper.applyKeyHash;
            NodeUpdater setKeyHash = ComposeUiHelper.setKeyHash;
            NodeUpdater setLocals = ComposeUiHelper.SET_LOCALS;
            NodeUpdater setMeasurePolicy = ComposeUiHelper.setMeasurePolicy;
            // The slots are remapped for this variant: config holds the query, context holds the
            // hearing-impaired flag, stateD the selection and stateE the forced flag.
            ItemsFlow itemsState = this.stateA;
            ItemsFlow errorState = (StateHolder)this.stateB;
            StateHolder showAllState = (StateHolder)this.stateC;
            StateHolder queryState = (StateHolder)this.config;
            StateHolder selectionState = (StateHolder)this.stateD;
            StateHolder hearingImpairedState = (StateHolder)this.context;
            StateHolder forcedState = (StateHolder)this.stateE;
            SlotComposer composer = (SlotComposer)composerObj;
            int changed = (Integer)changedObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The item list is read once, and this single snapshot drives every branch and
               // filter below.
               List items = (List)itemsState.getValue();
               // A non-null error string wins even when items are present, so the list is hidden
               // until the error state clears.
               if ((String)errorState.getValue() != null) {
                  // Each of the three outcomes opens its own replace group with a distinct key and
                  // closes it with end(false), so the composer sees exactly one group per outcome.
                  composer.startReplaceGroup(873664829);
                  String message = (String)errorState.getValue();
                  TextLabel.text(message, null, ((ColorScheme)composer.consume(ColorSchemes.LOCAL)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                  composer.end(false);
               } else if (items == null) {
                  composer.startReplaceGroup(873667671);
                  UiModifier boxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                  boxModifier = ModifierFactory.padding(boxModifier, 16.0F);
                  Background boxPolicy = DrawUtilsKt.boxPolicy(ComposeUiHelper.boxAlignment, false);
                  int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                  ComposeNodeRef boxLocals = composer.currentLocals();
                  UiModifier boxMaterialized = Arrangement2.materialize(composer, boxModifier);
                  // The node sequence is used for every layout node in this file: start a reusable
                  // node, create it only while inserting, otherwise reuse the existing one, then
                  // push policy, locals, key hash and modifier before emitting children.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetters.update(setMeasurePolicy, composer, boxPolicy);
                  NodeSetters.update(setLocals, composer, boxLocals);
                  UrlBuilder.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  NodeSetters.update(setModifier, composer, boxMaterialized);
                  Progress.spinner(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  // The first end(true) closes the box node, and end(false) closes the replace
                  // group opened above.
                  composer.end(true);
                  composer.end(false);
               } else {
                  // Non-null list branch, which may be empty. It builds a column spaced by 8 that
                  // holds every remaining control.
                  composer.startReplaceGroup(873674563);
                  ColumnPolicy columnPolicy = ColumnPolicies.column(Spacing.spacedBy(8.0F), ComposeUiHelper.columnAlignment, composer, 6);
                  int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                  ComposeNodeRef columnLocals = composer.currentLocals();
                  UiModifier columnModifier = Arrangement2.materialize(composer, modifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetters.update(setMeasurePolicy, composer, columnPolicy);
                  NodeSetters.update(setLocals, composer, columnLocals);
                  UrlBuilder.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  NodeSetters.update(setModifier, composer, columnModifier);
                  // Collects the items whose preferred flag is set. This list decides both which
                  // items are shown and whether the chips, search field and hint appear.
                  ArrayList preferred = new ArrayList();
                  Iterator itemIterator = items.iterator();

                  while (itemIterator.hasNext()) {
                     Object item = itemIterator.next();
                     if (((SubtitleItem)item).preferred) {
                        preferred.add(item);
                     }
                  }

                  // The full list is used unless "show all" is off and at least one preferred item
                  // exists. For example, with A preferred and B not, show-all off gives [A] and
                  // show-all on gives [A, B]; with no preferred items, both A and B show
                  // regardless of the flag.
                  Iterable source = items;
                  if (!((Boolean)showAllState.getValue()).booleanValue()) {
                     if (!preferred.isEmpty()) {
                        source = preferred;
                     }
                  }

                  // An item is kept when the query is blank, when the name contains the query
                  // (checked with the flag true), or when the item's code equals the trimmed query
                  // ignoring case. The query is re-read from state on each test and still applies
                  // while the search field is hidden.
                  ArrayList filtered = new ArrayList();
                  Iterator sourceIterator = source.iterator();

                  while (sourceIterator.hasNext()) {
                     Object item = sourceIterator.next();
                     SubtitleItem release = (SubtitleItem)item;
                     if (StringUtils.isBlank((String)queryState.getValue()) || StringUtils.contains(release.languageName, (String)queryState.getValue(), true) || release.languageCode.equalsIgnoreCase(StringUtils.trim((String)queryState.getValue()).toString())) {
                        filtered.add(item);
                     }
                  }

                  // Chips appear only when at least one preferred item exists; otherwise an empty
                  // group with its own key is emitted so the structure stays parallel.
                  if (!preferred.isEmpty()) {
                     composer.startReplaceGroup(-1224540061);
                     RowPolicy chipsPolicy = RowPolicies.row(Spacing.spacedBy(8.0F), ComposeUiHelper.TOP, composer, 6);
                     int chipsKeyHash = Long.hashCode(composer.compoundKeyHash);
                     ComposeNodeRef chipsLocals = composer.currentLocals();
                     UiModifier chipsModifier = Arrangement2.materialize(composer, modifier);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }

                     NodeSetters.update(setMeasurePolicy, composer, chipsPolicy);
                     NodeSetters.update(setLocals, composer, chipsLocals);
                     UrlBuilder.setKeyHash(chipsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                     NodeSetters.update(setModifier, composer, chipsModifier);
                     // The two chips show opposite selection states taken from the same show-all
                     // flag, so exactly one of them is selected at a time.
                     boolean preferredSelected = !(Boolean)showAllState.getValue();
                     Object onPreferredClick = composer.rememberedValue();
                     // These handlers are created only when the slot is empty and are never
                     // rebuilt; each captures only showAllState. HintToggle variant 15 backs the
                     // preferred chip and variant 16 the all chip.
                     if (onPreferredClick == empty) {
                        onPreferredClick = new HintToggle((byte)15);
                        ((HintToggle)onPreferredClick).state = showAllState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onPreferredClick);
                     }

                     Controls.choiceChip(preferredSelected, (SuspendBlock)onPreferredClick, IconSet.preferredChipLabel, null, false, null, composer, 432, 120);
                     boolean allSelected = (Boolean)showAllState.getValue();
                     Object onAllClick = composer.rememberedValue();
                     if (onAllClick == empty) {
                        onAllClick = new HintToggle((byte)16);
                        ((HintToggle)onAllClick).state = showAllState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onAllClick);
                     }

                     Controls.choiceChip(allSelected, (SuspendBlock)onAllClick, IconSet.allChipLabel, null, false, null, composer, 432, 120);
                     composer.end(true);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-1224108572);
                     composer.end(false);
                  }

                  // The search field appears when show-all is on, or when there are no preferred
                  // items to fall back on. For example, with preferred items present and show-all
                  // off, the field is hidden.
                  if ((Boolean)showAllState.getValue() || preferred.isEmpty()) {
                     composer.startReplaceGroup(-1224023260);
                     String query = (String)queryState.getValue();
                     UiModifier fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                     Object onQueryChange = composer.rememberedValue();
                     if (onQueryChange == empty) {
                        // Created once and captures only queryState, so typing updates the state
                        // that the filter above reads on the next pass.
                        onQueryChange = new StateUpdater((byte)4);
                        ((StateUpdater)onQueryChange).holder = (db2)queryState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onQueryChange);
                     }

                     InputComponents.textField(query, onQueryChange, fieldModifier, false, null, null, IconSet.searchFieldLabel, null, null, null, false, null, null, null, true, 0, 0, composer, 12583344, 196608, 229240);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-1223847676);
                     composer.end(false);
                  }

                  // The hint appears only when show-all is on and preferred items exist, which is
                  // the case where show-all actually widens the list.
                  if ((Boolean)showAllState.getValue() && !preferred.isEmpty()) {
                     composer.startReplaceGroup(-1223759698);
                     String hint = SetUtils.string(com.raldevex.arrctrl.R.string.subs_all_languages_hint, composer);
                     TextStyle2 hintStyle = ((Typography)composer.consume(TypographyKey.LOCAL)).small;
                     TextLabel.text(hint, null, ((ColorScheme)composer.consume(ColorSchemes.LOCAL)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(-1223593724);
                     composer.end(false);
                  }

                  // Caps the list height at 300 so a long result set scrolls inside the column
                  // instead of pushing the toggles off screen.
                  UiModifier listModifier = SizeModifiers.heightIn(modifier, 0.0F, 300.0F, 1);
                  // The list content is rebuilt when the filtered list instance changes. It
                  // captures both the filtered items and the selection state.
                  boolean itemsChanged = composer.changedInstance(filtered);
                  Object listContent = composer.rememberedValue();
                  if (itemsChanged || listContent == empty) {
                     listContent = new ListItemsContent((byte)29);
                     ((ListItemsContent)listContent).items = filtered;
                     ((ListItemsContent)listContent).selection = selectionState;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(listContent);
                  }

                  BaseExecutorHolder.lazyColumn(6, 510, null, null, null, null, (SuspendFunction)listContent, composer, null, listModifier, null, false);
                  Alignment.Vertical centerAlignment = ComposeUiHelper.rowCenterAlignment;
                  // A row holding the hearing-impaired switch and its label, vertically centred.
                  RowPolicy hiPolicy = RowPolicies.row(startSpacing, centerAlignment, composer, 48);
                  int hiKeyHash = Long.hashCode(composer.compoundKeyHash);
                  ComposeNodeRef hiLocals = composer.currentLocals();
                  UiModifier hiModifier = Arrangement2.materialize(composer, modifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetters.update(setMeasurePolicy, composer, hiPolicy);
                  NodeSetters.update(setLocals, composer, hiLocals);
                  UrlBuilder.setKeyHash(hiKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  NodeSetters.update(setModifier, composer, hiModifier);
                  boolean hearingImpaired = (Boolean)hearingImpairedState.getValue();
                  Object onHearingImpairedChange = composer.rememberedValue();
                  if (onHearingImpairedChange == empty) {
                     // ToggleAction variant 7 receives the hearing-impaired state as its own state
                     // and the forced state as otherState. The forced row below passes the same
                     // two states the other way round.
                     onHearingImpairedChange = new ToggleAction((byte)7);
                     ((ToggleAction)onHearingImpairedChange).state = hearingImpairedState;
                     ((ToggleAction)onHearingImpairedChange).otherState = forcedState;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(onHearingImpairedChange);
                  }

                  SwitchHolder.toggle(hearingImpaired, (SuspendFunction)onHearingImpairedChange, null, false, null, composer, 48);
                  TextLabel.text(SetUtils.string(com.raldevex.arrctrl.R.string.bazarr_hi, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                  // Closes the hearing-impaired row node before the forced row starts.
                  composer.end(true);
                  RowPolicy forcedPolicy = RowPolicies.row(startSpacing, centerAlignment, composer, 48);
                  int forcedKeyHash = Long.hashCode(composer.compoundKeyHash);
                  ComposeNodeRef forcedLocals = composer.currentLocals();
                  UiModifier forcedModifier = Arrangement2.materialize(composer, modifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetters.update(setMeasurePolicy, composer, forcedPolicy);
                  NodeSetters.update(setLocals, composer, forcedLocals);
                  UrlBuilder.setKeyHash(forcedKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  NodeSetters.update(setModifier, composer, forcedModifier);
                  boolean forced = (Boolean)forcedState.getValue();
                  Object onForcedChange = composer.rememberedValue();
                  if (onForcedChange == empty) {
                     // ToggleAction variant 8 mirrors variant 7 with the two states swapped, and
                     // is likewise created only when the slot is empty.
                     onForcedChange = new ToggleAction((byte)8);
                     ((ToggleAction)onForcedChange).state = forcedState;
                     ((ToggleAction)onForcedChange).otherState = hearingImpairedState;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(onForcedChange);
                  }

                  SwitchHolder.toggle(forced, (SuspendFunction)onForcedChange, null, false, null, composer, 48);
                  TextLabel.text(SetUtils.string(com.raldevex.arrctrl.R.string.bazarr_forced, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                  // The final call that ends the node and group nesting left open by the forced
                  // row and the list branch.
                  ComposeGroups.endNodes(composer, true, true, false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Draws its button only when the item list is non-null and non-empty, and emits an empty
         // group otherwise.
         case 3: {
            ScopeHandle scope = (ScopeHandle)this.config;
            MovieApi rangeSource = (MovieApi)this.stateD;
            Movie listHolder = (Movie)this.stateB;
            Context context = (Context)this.context;
            String text = (String)this.stateE;
            SuspendBlock action = (SuspendBlock)this.stateC;
            ItemsFlow itemsState = this.stateA;
            SlotComposer composer = (SlotComposer)composerObj;
            int changed = (Integer)changedObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               List items = (List)itemsState.getValue();
               if (items != null && !items.isEmpty()) {
                  composer.startReplaceGroup(1967675134);
                  boolean invalid = composer.changedInstance(scope);
                  invalid |= composer.changedInstance(rangeSource);
                  invalid |= composer.changedInstance(listHolder);
                  // The current item list is itself an invalidation input, so a new list instance
                  // replaces the handler. The same list is also copied into the handler's stateC.
                  invalid |= composer.changedInstance(items);
                  invalid |= composer.changedInstance(context);
                  invalid |= composer.changed(text);
                  invalid |= composer.changed(action);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     // Builds ContentLambda3 variant 2, not 3. rangeSource goes into stateA and
                     // listHolder into stateB, which differs from the layout other variants use.
                     onClick = new ContentLambda3((byte)2);
                     ((ContentLambda3)onClick).scope = scope;
                     ((ContentLambda3)onClick).stateA = rangeSource;
                     ((ContentLambda3)onClick).stateB = listHolder;
                     ((ContentLambda3)onClick).stateC = items;
                     ((ContentLambda3)onClick).context = context;
                     ((ContentLambda3)onClick).stateE = text;
                     ((ContentLambda3)onClick).stateD = action;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(onClick);
                  }

                  ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, ZeroLambdas.rangeButtonContent, composer, 805306368, 510);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1968151790);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same button pattern as variant 0. The index is an Integer compared with changed, while
         // the handler and context are compared with changedInstance.
         case 4: {
            ScopeHandle scope = (ScopeHandle)this.config;
            SuspendFunction2 handler = (SuspendFunction2)this.stateD;
            Integer index = (Integer)this.stateE;
            SuspendBlockAction onChange = (SuspendBlockAction)this.stateC;
            Context context = (Context)this.context;
            StateHolder firstState = this.stateA;
            StateHolder secondState = (StateHolder)this.stateB;
            SlotComposer composer = (SlotComposer)composerObj;
            int changed = (Integer)changedObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean invalid = composer.changedInstance(scope);
               invalid |= composer.changedInstance(handler);
               invalid |= composer.changed(index);
               invalid |= composer.changed(onChange);
               invalid |= composer.changedInstance(context);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  // Variant 4 stores the two StateHolders in stateA and stateB, the handler in
                  // stateC, the index in stateD and the change callback in stateE.
                  onClick = new ContentLambda3((byte)4);
                  ((ContentLambda3)onClick).scope = scope;
                  ((ContentLambda3)onClick).stateA = firstState;
                  ((ContentLambda3)onClick).stateB = secondState;
                  ((ContentLambda3)onClick).stateC = handler;
                  ((ContentLambda3)onClick).stateD = index;
                  ((ContentLambda3)onClick).stateE = onChange;
                  ((ContentLambda3)onClick).context = context;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(onClick);
               }

               ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, ButtonContents.confirmContent, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same button pattern. indexerApi comes from stateD and statusSource from stateC, but the
         // handler receives them in the reverse slots.
         case 5: {
            ScopeHandle scope = (ScopeHandle)this.config;
            IndexerApiClient indexerApi = (IndexerApiClient)this.stateD;
            StatusSource statusSource = (StatusSource)this.stateC;
            Context context = (Context)this.context;
            String text = (String)this.stateE;
            StateHolder firstState = this.stateA;
            StateHolder secondState = (StateHolder)this.stateB;
            SlotComposer composer = (SlotComposer)composerObj;
            int changed = (Integer)changedObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean invalid = composer.changedInstance(scope);
               invalid |= composer.changedInstance(indexerApi);
               invalid |= composer.changedInstance(statusSource);
               invalid |= composer.changedInstance(context);
               invalid |= composer.changed(text);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  // Builds ContentLambda3 variant 5: indexerApi goes to stateC and statusSource to
                  // stateD. secondState is copied in but not tracked.
                  onClick = new ContentLambda3((byte)5);
                  ((ContentLambda3)onClick).scope = scope;
                  ((ContentLambda3)onClick).stateA = firstState;
                  ((ContentLambda3)onClick).stateC = indexerApi;
                  ((ContentLambda3)onClick).stateD = statusSource;
                  ((ContentLambda3)onClick).context = context;
                  ((ContentLambda3)onClick).stateE = text;
                  ((ContentLambda3)onClick).stateB = secondState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(onClick);
               }

               ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, ButtonContents.confirmContent, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same button pattern. Here the release entry is tracked with changedInstance, and the
         // handler is ContentLambda3 variant 7, not 6.
         case 6: {
            ScopeHandle scope = (ScopeHandle)this.config;
            SuspendFunction2 handler = (SuspendFunction2)this.stateD;
            Context context = (Context)this.context;
            String text = (String)this.stateE;
            Release entry = (Release)this.stateC;
            StateHolder firstState = this.stateA;
            StateHolder secondState = (StateHolder)this.stateB;
            SlotComposer composer = (SlotComposer)composerObj;
            int changed = (Integer)changedObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean invalid = composer.changedInstance(scope);
               invalid |= composer.changedInstance(handler);
               invalid |= composer.changedInstance(context);
               invalid |= composer.changed(text);
               invalid |= composer.changedInstance(entry);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  onClick = new ContentLambda3((byte)7);
                  ((ContentLambda3)onClick).stateC = entry;
                  ((ContentLambda3)onClick).stateA = firstState;
                  ((ContentLambda3)onClick).scope = scope;
                  ((ContentLambda3)onClick).stateD = handler;
                  ((ContentLambda3)onClick).context = context;
                  ((ContentLambda3)onClick).stateE = text;
                  ((ContentLambda3)onClick).stateB = secondState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(onClick);
               }

               ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, ButtonContents.confirmContent, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Unlike the other button variants, firstState is itself tracked through changed().
         // secondState is still copied in untracked.
         case 7: {
            StateHolder firstState = this.stateA;
            Context context = (Context)this.context;
            ScopeHandle scope = (ScopeHandle)this.config;
            SuspendBlock firstAction = (SuspendBlock)this.stateD;
            SuspendBlock secondAction = (SuspendBlock)this.stateE;
            SeriesApiClient seriesApi = (SeriesApiClient)this.stateC;
            StateHolder secondState = (StateHolder)this.stateB;
            SlotComposer composer = (SlotComposer)composerObj;
            int changed = (Integer)changedObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean invalid = composer.changed(firstState);
               invalid |= composer.changedInstance(context);
               invalid |= composer.changedInstance(scope);
               invalid |= composer.changed(firstAction);
               invalid |= composer.changed(secondAction);
               invalid |= composer.changedInstance(seriesApi);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  // ContentLambda3 variant 8 receives secondState in stateA and firstState in
                  // stateB, which is the reverse of how this instance holds them.
                  onClick = new ContentLambda3((byte)8);
                  ((ContentLambda3)onClick).stateA = secondState;
                  ((ContentLambda3)onClick).stateB = firstState;
                  ((ContentLambda3)onClick).stateC = seriesApi;
                  ((ContentLambda3)onClick).context = context;
                  ((ContentLambda3)onClick).scope = scope;
                  ((ContentLambda3)onClick).stateD = firstAction;
                  ((ContentLambda3)onClick).stateE = secondAction;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(onClick);
               }

               ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, ButtonContents.confirmContent, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Same shape as variant 3: the button appears only for a non-null, non-empty list, and
         // the list is both tracked and copied into the handler.
         case 8: {
            ScopeHandle scope = (ScopeHandle)this.config;
            ApiClient seriesApi = (ApiClient)this.stateD;
            SeriesItem filterState = (SeriesItem)this.stateB;
            Context context = (Context)this.context;
            String text = (String)this.stateE;
            SuspendBlock action = (SuspendBlock)this.stateC;
            ItemsFlow itemsState = this.stateA;
            SlotComposer composer = (SlotComposer)composerObj;
            int changed = (Integer)changedObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               List items = (List)itemsState.getValue();
               if (items != null && !items.isEmpty()) {
                  composer.startReplaceGroup(1337228489);
                  boolean invalid = composer.changedInstance(scope);
                  invalid |= composer.changedInstance(seriesApi);
                  invalid |= composer.changedInstance(filterState);
                  invalid |= composer.changedInstance(items);
                  invalid |= composer.changedInstance(context);
                  invalid |= composer.changed(text);
                  invalid |= composer.changed(action);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     // Builds ContentLambda3 variant 9, with seriesApi in stateA and filterState
                     // in stateB.
                     onClick = new ContentLambda3((byte)9);
                     ((ContentLambda3)onClick).scope = scope;
                     ((ContentLambda3)onClick).stateA = seriesApi;
                     ((ContentLambda3)onClick).stateB = filterState;
                     ((ContentLambda3)onClick).stateC = items;
                     ((ContentLambda3)onClick).context = context;
                     ((ContentLambda3)onClick).stateE = text;
                     ((ContentLambda3)onClick).stateD = action;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(onClick);
                  }

                  ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, IconLambdas.filterButtonContent, composer, 805306368, 510);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1337707067);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Draws a padded column with a status row, then a retry-style button only on
         // ProbeFailure, then a failure message when the failed flag is set. A null probe result
         // means the check is still running.
         case 9: {
            ErrorInfo probeResult = (ErrorInfo)this.stateD;
            String text = (String)this.stateE;
            ScopeHandle scope = (ScopeHandle)this.config;
            ServerType serverType = (ServerType)this.context;
            StateHolder firstState = this.stateA;
            StateHolder secondState = (StateHolder)this.stateB;
            // stateC is read as an ItemsFlow, and its value is later unboxed to Boolean, so it
            // must hold a non-null Boolean.
            ItemsFlow failedState = (StateHolder)this.stateC;
            SlotComposer composer = (SlotComposer)composerObj;
            int changed = (Integer)changedObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               UiModifier paddedModifier = ModifierFactory.padding(modifier, 16.0F);
               ColumnPolicy columnPolicy = ColumnPolicies.column(Spacing.spacedBy(8.0F), ComposeUiHelper.columnAlignment, composer, 6);
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeNodeRef columnLocals = composer.currentLocals();
               UiModifier columnModifier = Arrangement2.materialize(composer, paddedModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater setMeasurePolicy = ComposeUiHelper.setMeasurePolicy;
               NodeSetters.update(setMeasurePolicy, composer, columnPolicy);
               NodeUpdater setLocals = ComposeUiHelper.SET_LOCALS;
               NodeSetters.update(setLocals, composer, columnLocals);
               // Sets the key hash through separate update and apply calls instead of the
               // UrlBuilder helper used by the other nodes.
               Integer boxedKeyHash = columnKeyHash;
               NodeUpdater setKeyHash = ComposeUiHelper.setKeyHash;
               NodeSetters.update(setKeyHash, composer, boxedKeyHash);
               KeyHashApplier applyKeyHash = ComposeUiHelper.applyKeyHash;
               NodeSetters.apply(composer, applyKeyHash);
               NodeUpdater setModifier = ComposeUiHelper.setModifier;
               NodeSetters.update(setModifier, composer, columnModifier);
               RowPolicy rowPolicy = RowPolicies.row(startSpacing, ComposeUiHelper.rowCenterAlignment, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeNodeRef rowLocals = composer.currentLocals();
               UiModifier rowModifier = Arrangement2.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeSetters.update(setMeasurePolicy, composer, rowPolicy);
               NodeSetters.update(setLocals, composer, rowLocals);
               UrlBuilder.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
               NodeSetters.update(setModifier, composer, rowModifier);
               // The indicator has three cases. Null shows a 20-wide spinner, ProbeSuccess shows a
               // check icon in the primary colour, and any other result shows an error icon.
               if (probeResult == null) {
                  composer.startReplaceGroup(-1264876644);
                  Progress.spinner(SizeModifiers.size(modifier, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                  composer.end(false);
               } else if (probeResult instanceof ProbeSuccess) {
                  composer.startReplaceGroup(-1264872727);
                  IconView.icon(oj2.W(), null, null, ((ColorScheme)composer.consume(ColorSchemes.LOCAL)).primary, composer, 48, 4);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1264868845);
                  IconView.icon(ComposeHelpers.errorIcon(), null, null, ((ColorScheme)composer.consume(ColorSchemes.LOCAL)).error, composer, 48, 4);
                  composer.end(false);
               }

               // A 12-wide gap between the indicator and the status text.
               Spacers.spacer(composer, SizeModifiers.width(modifier, 12.0F));
               String status;
               // A null result uses the "checking" string. Any other result is turned into text by
               // ErrorText.describe together with the server type.
               if (probeResult == null) {
                  status = UrlBuilder.groupedString(composer, -1264860575, com.raldevex.arrctrl.R.string.status_checking, composer, false);
               } else {
                  composer.startReplaceGroup(-1264859124);
                  status = ErrorMessages.describe(probeResult, serverType, composer);
                  composer.end(false);
               }

               CompositionLocalKey typographyKey = TypographyKey.LOCAL;
               TextStyle2 statusStyle = ((Typography)composer.consume(typographyKey)).body;
               CompositionLocalKey colorsKey;
               long statusColor;
               // The status turns the error colour only for a non-null result that is not
               // ProbeSuccess; null and success both use the muted colour. The group opened in
               // either branch is closed by the shared end(false) below.
               if (probeResult != null && !(probeResult instanceof ProbeSuccess)) {
                  composer.startReplaceGroup(-1264851383);
                  colorsKey = ColorSchemes.LOCAL;
                  statusColor = ((ColorScheme)composer.consume(colorsKey)).error;
               } else {
                  composer.startReplaceGroup(-1264852702);
                  colorsKey = ColorSchemes.LOCAL;
                  statusColor = ((ColorScheme)composer.consume(colorsKey)).mutedColor;
               }

               composer.end(false);
               TextLabel.text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
               composer.end(true);
               // Only ProbeFailure gets the button. A non-null result of another non-success type
               // shows the error icon and text but no button.
               if (probeResult instanceof ProbeFailure) {
                  composer.startReplaceGroup(-306671337);
                  boolean invalid = composer.changed(text);
                  invalid |= composer.changedInstance(scope);
                  invalid |= composer.changedInstance(probeResult);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     // ResumeBlock variant 16 captures the probe result, text, scope and all three
                     // states. It is rebuilt when the text, scope or result changes.
                     onClick = new ResumeBlock((byte)16);
                     ((ResumeBlock)onClick).target = probeResult;
                     ((ResumeBlock)onClick).context = text;
                     ((ResumeBlock)onClick).scope = scope;
                     ((ResumeBlock)onClick).flag = firstState;
                     ((ResumeBlock)onClick).extra = secondState;
                     ((ResumeBlock)onClick).extra2 = failedState;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(onClick);
                  }

                  ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, StatusLambdas.probeButtonContent, composer, 805306368, 510);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-306527187);
                  composer.end(false);
               }

               // The failed flag is read independently of probeResult, so the message can appear
               // alongside any status.
               if ((Boolean)failedState.getValue()) {
                  composer.startReplaceGroup(-306449346);
                  String failure = SetUtils.string(com.raldevex.arrctrl.R.string.cert_fetch_failed, composer);
                  TextStyle2 failureStyle = ((Typography)composer.consume(typographyKey)).small;
                  // Reuses the colour key chosen in the status branch; both branches assigned the
                  // same ColorSchemes.local key.
                  TextLabel.text(failure, null, ((ColorScheme)composer.consume(colorsKey)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, failureStyle, composer, 0, 0, 131066);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-306163123);
                  composer.end(false);
               }

               // Closes the padded column node opened at the start of this variant.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Handled in a separate method that reads its own slots and builds ContentLambda3 variant
         // 10.
         case 10:
            return buildContent(composerObj, changedObj);
         // Handles every classId outside 0 to 10. It tracks firstState with changed() and builds
         // ContentLambda3 variant 11.
         default: {
            ScopeHandle scope = (ScopeHandle)this.config;
            HistoryItem history = (HistoryItem)this.stateD;
            ServerConfig serverConfig = (ServerConfig)this.stateC;
            StateHolder firstState = this.stateA;
            Context context = (Context)this.context;
            String text = (String)this.stateE;
            StateHolder secondState = (StateHolder)this.stateB;
            SlotComposer composer = (SlotComposer)composerObj;
            int changed = (Integer)changedObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean invalid = composer.changedInstance(scope);
               invalid |= composer.changedInstance(history);
               invalid |= composer.changedInstance(serverConfig);
               invalid |= composer.changed(firstState);
               invalid |= composer.changedInstance(context);
               invalid |= composer.changed(text);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  // secondState goes to the handler's stateA and firstState to stateB. history and
                  // serverConfig fill stateC and stateD.
                  onClick = new ContentLambda3((byte)11);
                  ((ContentLambda3)onClick).scope = scope;
                  ((ContentLambda3)onClick).stateA = secondState;
                  ((ContentLambda3)onClick).stateC = history;
                  ((ContentLambda3)onClick).stateD = serverConfig;
                  ((ContentLambda3)onClick).stateB = firstState;
                  ((ContentLambda3)onClick).context = context;
                  ((ContentLambda3)onClick).stateE = text;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(onClick);
               }

               ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, ButtonContents.confirmContent, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Variant 10's button: it reads context, scope, two actions and the torrent from the slots.
    * Only firstState and secondState are copied into the handler without being tracked.
    */
   private final Object buildContent(Object composerObj, Object changedObj) {
      Context context = (Context)this.context;
      ScopeHandle scope = (ScopeHandle)this.config;
      SuspendBlock firstAction = (SuspendBlock)this.stateD;
      SuspendBlock secondAction = (SuspendBlock)this.stateE;
      Torrent torrent = (Torrent)this.stateC;
      StateHolder firstState = this.stateA;
      StateHolder secondState = (StateHolder)this.stateB;
      SlotComposer composer = (SlotComposer)composerObj;
      int changed = (Integer)changedObj;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         boolean invalid = composer.changedInstance(context);
         invalid |= composer.changedInstance(scope);
         invalid |= composer.changed(firstAction);
         invalid |= composer.changed(secondAction);
         invalid |= composer.changedInstance(torrent);
         Object onClick = composer.rememberedValue();
         // Reads the empty marker directly, because the locals hoisted in invoke are not passed to
         // this method.
         if (invalid || onClick == ComposerEmpty.marker) {
            // ContentLambda3 variant 10 receives the actions in stateC and stateD and the torrent
            // in stateE, which is a different layout from the one this instance uses.
            onClick = new ContentLambda3((byte)10);
            ((ContentLambda3)onClick).context = context;
            ((ContentLambda3)onClick).scope = scope;
            ((ContentLambda3)onClick).stateA = firstState;
            ((ContentLambda3)onClick).stateB = secondState;
            ((ContentLambda3)onClick).stateC = firstAction;
            ((ContentLambda3)onClick).stateD = secondAction;
            ((ContentLambda3)onClick).stateE = torrent;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onClick);
         }

         ActionButtons.button((SuspendBlock)onClick, null, false, null, null, null, ButtonContents.confirmContent, composer, 805306368, 510);
      } else {
         composer.skipToGroupEnd();
      }

      // Returns the same shared instance that invoke returns from every other branch.
      return UnitResult.instance;
   }
}
