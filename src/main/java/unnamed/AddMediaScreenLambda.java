/*
 * Renders the add-movie and add-series search screens, a form of add options, or starts a subtitle
 * search, chosen by the variant byte given at construction. One object serves all four behaviours:
 * the creator fills its public fields after construction, and each variant reads them as different
 * types, so the fields must match the variant or a cast fails. Variants 0 and 1 build a padded
 * column with a search field followed by exactly one of a spinner, an error card, an intro card, a
 * nothing-found card or a result list, driven by loading, error and result states. Variant 2 emits
 * dropdowns, a tags row and a switch bound to form states, and any other variant closes a dialog
 * and launches a coroutine. Callbacks handed to child widgets are cached in the composer's
 * remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class AddMediaScreenLambda implements ContentFunction {
   /**
    * Holds the search text in variants 0 and 1, the quality-profile list in variant 2, and a
    * Boolean flag that the default variant sets to false.
    */
   public MutableState queryState;
   /**
    * The focus manager handed to the search action in variants 0 and 1, the Context used for folder text
    * in variant 2, and an Integer id in the default variant.
    */
   public Object repository;
   /**
    * A CoroutineScope in variants 0, 1 and default (the default variant launches on it); in
    * variant 2 it is the state holding the Set of selected tag ids.
    */
   public Object scope;
   /**
    * Passed through to the search action in variants 0 and 1 and to the loader in the default
    * variant; in variant 2 it holds the selected profile id.
    */
   public MutableState secondaryState;
   /**
    * The navigator in variants 0 and 1, the tag dialog's state in variant 2, and an Integer id in the
    * default variant.
    */
   public Object navigator;
   /**
    * A ServerConfig in variants 0 and 1, whose type selects the wording of error messages; the
    * search-on-add Boolean state in variant 2; an Integer id in the default variant.
    */
   public Object config;
   /**
    * A Boolean loading flag in variants 0 and 1; the root-folder list in variant 2; a state handed
    * to the loader in the default variant.
    */
   public MutableState loadingState;
   /**
    * The current ErrorState, or null, in variants 0 and 1; the selected folder path in variant 2.
    */
   public MutableState errorState;
   /**
    * The result List, or null, in variants 0 and 1; the selected monitor option in variant 2.
    */
   public MutableState resultsState;
   /**
    * A MutableState handed to the search action and the result list in variants 0 and 1, the
    * minimum-availability state in variant 2, and the Context for string lookup in the default
    * variant.
    */
   public Object extraValue;
   /**
    * A MovieApi in variant 0, an ApiClient in variant 1, the full tag list state in variant 2, and
    * a DetailRequest in the default variant.
    */
   public Object service;
   /**
    * Selects the branch in invoke; values other than 0, 1 and 2 all take the default branch.
    */
   public final byte variant;

   /**
    * Only the variant is set here; every other field stays null until the creator assigns it, and
    * it must be assigned before invoke runs.
    */
   public AddMediaScreenLambda(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte variant = this.variant;
      // These shared layout constants are read once before the switch; the default branch never
      // uses them.
      NodeFactory nodeFactory = ComposeState.nodeConstructor;
      VerticalArrangement top = Arrangements.top;
      ModifierRoot modifierRoot = ModifierRoot.instance;
      Object empty = ComposerDefaults.empty;
      Object unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            MutableState queryState = this.queryState;
            FocusManager repository = (FocusManager) this.repository;
            CoroutineScope scope = (CoroutineScope) this.scope;
            MovieApi service = (MovieApi) this.service;
            MutableState secondaryState = this.secondaryState;
            EventSink2 navigator = (EventSink2) this.navigator;
            ServerConfig config = (ServerConfig) this.config;
            MutableState loadingState = this.loadingState;
            MutableState errorState = this.errorState;
            MutableState resultsState = this.resultsState;
            MutableState extraState = (MutableState) this.extraValue;
            PaddingValues padding = (PaddingValues) first;
            ComposerImpl composer = (ComposerImpl) second;
            int changed = (Integer) third;
            // When bits 2 and 4 are both clear, the caller has not said whether padding changed,
            // so the composer compares it and records 4 for changed or 2 for unchanged.
            if ((changed & 6) == 0) {
               int paddingFlag = 2;
               if (composer.changed(padding)) {
                  paddingFlag = 4;
               }

               changed |= paddingFlag;
            }

            // Worked case: with incoming flags 16 and unchanged padding, changed becomes 18, and
            // 18 & 19 is 18, so the second argument is false and the composer may skip. If padding
            // changed, the flags become 20, 20 & 19 is 16, and the body runs.
            if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               Modifier paddedModifier = ModifierFactory.withPadding(modifierRoot, padding);
               FillModifier fullWidth = SizeModifiers.fullWidth;
               // The padding from the caller comes first, then full width, then horizontal
               // padding, so the column sits inside the scaffold's insets.
               Modifier columnModifier = AppHelpers2.applyHorizontalPadding(paddedModifier.then(fullWidth));
               // Children are stacked from the top using the top arrangement.
               Object columnPolicy = Border.columnPolicy(top, ArtistKeys.TopBias, composer, 0);
               // The key hash, the local values and the materialized modifier are captured before
               // the node starts, so the setters below write values belonging to this position.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues localValues = composer.currentCompositionLocalMap();
               Modifier materialized = Arrangement2.materialize(composer, columnModifier);
               // The node is created on first insertion and reused on recomposition; it stays open
               // until the matching end(true) after the last branch.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // The setters run in this fixed order: measure policy, locals, key hash, init
               // callback, modifier.
               NodeSetter setPolicy = ArtistKeys.setMeasurePolicy;
               NodeUpdater.set(setPolicy, composer, columnPolicy);
               NodeSetter setLocals = ArtistKeys.setLocalValues;
               NodeUpdater.set(setLocals, composer, localValues);
               NodeSetter setKeyHash = ArtistKeys.setKeyHash;
               NodeUpdater.set(setKeyHash, composer, keyHash);
               NodeUpdater initNode = ArtistKeys.initNode;
               NodeUpdater.init(composer, initNode);
               NodeSetter setModifier = ArtistKeys.setModifier;
               NodeUpdater.set(setModifier, composer, materialized);
               String query = (String) queryState.getValue();
               KeyboardConfig keyboardConfig = new KeyboardConfig(0, 3, 119);
               // Non-short-circuit | makes every changed check run on every pass, so the
               // comparisons happen in the same order each time.
               boolean searchInvalid = composer.changed(queryState) | composer.changedInstance(repository)
                     | composer.changedInstance(scope) | composer.changedInstance(service)
                     | composer.changed(secondaryState) | composer.changedInstance(navigator)
                     | composer.changedInstance(config);
               Object searchAction = composer.rememberedValue();
               // A new search action is built when any listed input changed or the slot still
               // holds the empty marker (first composition); otherwise the cached one is reused.
               if (searchInvalid || searchAction == empty) {
                  ForwardingLambda search = new ForwardingLambda((byte) 0);
                  searchAction = search;
                  search.model = repository;
                  search.scope = (CoroutineScope2) scope;
                  search.stateA = (StateHolder) queryState;
                  search.stateB = (StateHolder) loadingState;
                  search.stateC = (StateHolder) errorState;
                  search.data = service;
                  search.stateD = (StateHolder) resultsState;
                  search.stateE = (StateHolder) secondaryState;
                  search.keys = navigator;
                  search.settings = config;
                  search.stateF = (StateHolder) extraState;
                  // The fence orders the field writes above before the object is stored, so a
                  // reader of the remembered value sees a fully filled action.
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(searchAction);
               }

               ClickAction onSearch = (ClickAction) searchAction;
               // The same remembered search action is wrapped as the field's keyboard action, so
               // submitting from the keyboard runs the search.
               KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, (Function1) onSearch, null);
               Modifier fieldModifier = ModifierFactory.symmetricPadding(SizeModifiers.fillWidth(modifierRoot, 1.0F), Dimens.defaultSpacing, 8.0F);
               // The text-change setter captures only queryState, so only a change of that state
               // rebuilds it.
               boolean queryChanged = composer.changed(queryState);
               Object queryAction = composer.rememberedValue();
               if (queryChanged || queryAction == empty) {
                  ArtistLambda querySetter = new ArtistLambda((byte) 7);
                  queryAction = querySetter;
                  querySetter.state = queryState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(queryAction);
               }

               // The field shows the current query, and each edit goes through the remembered
               // setter into queryState.
               TextInput.field(query, (ClickAction) queryAction, fieldModifier, false, null, null, ComposeUtils.movieSearchLabel, ComposeUtils.movieSearchPlaceholder, null, null, false, null, keyboardConfig, keyboardActions, true, 0, 0, composer, 113246208, 199680, 204408);
               // Results are read once before branching, so the null and empty checks below test
               // the same list.
               List results = (List) resultsState.getValue();
               // The branches are checked in priority order: loading hides any error or results,
               // an error hides results, null results show the intro card, an empty list shows
               // nothing-found, and otherwise the list is drawn.
               if ((Boolean) loadingState.getValue()) {
                  // Each branch opens its own replace group with a distinct key, so switching
                  // branches swaps the content rather than reusing slots of another branch.
                  composer.startReplaceGroup(-294417358);
                  // A full-width box padded by 32 centres the spinner.
                  Modifier boxModifier = ModifierFactory.allPadding(SizeModifiers.fillWidth(modifierRoot, 1.0F), 32.0F);
                  Background boxPolicy = DrawUtilsKt.boxPolicy(ArtistKeys.center, false);
                  int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValues boxLocals = composer.currentCompositionLocalMap();
                  Modifier boxMaterialized = Arrangement2.materialize(composer, boxModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setPolicy, composer, boxPolicy);
                  NodeUpdater.set(setLocals, composer, boxLocals);
                  // This helper performs the key-hash write and the init step in one call, where
                  // the column node used two separate calls.
                  ComposeGroups.setKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode);
                  NodeUpdater.set(setModifier, composer, boxMaterialized);
                  Progress.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  // end(true) closes the box node and end(false) closes the replace group; they
                  // must be called in this order.
                  composer.end(true);
                  composer.end(false);
               } else if ((ErrorState) errorState.getValue() != null) {
                  composer.startReplaceGroup(-294412104);
                  Icon2 errorIcon = ComposeHelpers.errorIcon();
                  ErrorState error = (ErrorState) errorState.getValue();
                  // The error text depends on both the error and config.type, so the same error
                  // can read differently for each config type.
                  NotifyCard.emptyState(errorIcon, ErrorMessages.describe(error, config.type, composer), null, null, null, null, composer, 0, 60);
                  composer.end(false);
               } else if (results == null) {
                  composer.startReplaceGroup(-294408632);
                  // Unlike the other cards, the intro card passes both a title and a body string.
                  NotifyCard.emptyState(MapBuilder.movieIcon(), ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_add_intro, composer),
                        ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_add_intro_body, composer), null, null, null, composer, 0, 56);
                  composer.end(false);
               } else if (results.isEmpty()) {
                  composer.startReplaceGroup(-294403652);
                  NotifyCard.emptyState(EmptyIcons.nothingFoundIcon(), ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_add_nothing, composer), null, null, null, null, composer, 0, 60);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-294398642);
                  Insets listPadding = ModifierFactory.paddingOf(24.0F, 7);
                  // The list content is rebuilt when the results list, navigator or config
                  // instance changes.
                  boolean listInvalid = composer.changedInstance(results) | composer.changedInstance(navigator) | composer.changedInstance(config);
                  Object listContent = composer.rememberedValue();
                  if (listInvalid || listContent == empty) {
                     // The content object receives the results and the navigator, config and extra
                     // state it needs to draw and act on each row.
                     ListBuilderFunction1 content = new ListBuilderFunction1((byte) 1);
                     listContent = content;
                     content.items = results;
                     content.handlerA = navigator;
                     content.handlerB = config;
                     content.handlerC = (StateHolder) extraState;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(listContent);
                  }

                  // The list is full width and padded by listPadding; the remembered content draws
                  // the items.
                  LazyList.column(390, 506, null, null, null, null, (ClickAction) listContent, composer, null, fullWidth, listPadding, false);
                  composer.end(false);
               }

               // Closes the column node opened before the search field, after whichever branch
               // ran.
               composer.end(true);
            } else {
               // Skipping leaves the previous output of this group in place.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Matches variant 0 step for step, except that it uses an ApiClient service, the series
         // strings and icon, and variant numbers 1, 13 and 2 for the search action, the query
         // setter and the list content.
         case 1: {
            MutableState queryState = this.queryState;
            FocusManager repository = (FocusManager) this.repository;
            CoroutineScope scope = (CoroutineScope) this.scope;
            ApiClient service = (ApiClient) this.service;
            MutableState secondaryState = this.secondaryState;
            EventSink2 navigator = (EventSink2) this.navigator;
            ServerConfig config = (ServerConfig) this.config;
            MutableState loadingState = this.loadingState;
            MutableState errorState = this.errorState;
            MutableState resultsState = this.resultsState;
            MutableState extraState = (MutableState) this.extraValue;
            PaddingValues padding = (PaddingValues) first;
            ComposerImpl composer = (ComposerImpl) second;
            int changed = (Integer) third;
            if ((changed & 6) == 0) {
               int paddingFlag = 2;
               if (composer.changed(padding)) {
                  paddingFlag = 4;
               }

               changed |= paddingFlag;
            }

            if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               Modifier paddedModifier = ModifierFactory.withPadding(modifierRoot, padding);
               FillModifier fullWidth = SizeModifiers.fullWidth;
               Modifier columnModifier = AppHelpers2.applyHorizontalPadding(paddedModifier.then(fullWidth));
               Object columnPolicy = Border.columnPolicy(top, ArtistKeys.TopBias, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues localValues = composer.currentCompositionLocalMap();
               Modifier materialized = Arrangement2.materialize(composer, columnModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeSetter setPolicy = ArtistKeys.setMeasurePolicy;
               NodeUpdater.set(setPolicy, composer, columnPolicy);
               NodeSetter setLocals = ArtistKeys.setLocalValues;
               NodeUpdater.set(setLocals, composer, localValues);
               NodeSetter setKeyHash = ArtistKeys.setKeyHash;
               NodeUpdater.set(setKeyHash, composer, keyHash);
               NodeUpdater initNode = ArtistKeys.initNode;
               NodeUpdater.init(composer, initNode);
               NodeSetter setModifier = ArtistKeys.setModifier;
               NodeUpdater.set(setModifier, composer, materialized);
               String query = (String) queryState.getValue();
               KeyboardConfig keyboardConfig = new KeyboardConfig(0, 3, 119);
               boolean searchInvalid = composer.changed(queryState) | composer.changedInstance(repository)
                     | composer.changedInstance(scope) | composer.changedInstance(service)
                     | composer.changed(secondaryState) | composer.changedInstance(navigator)
                     | composer.changedInstance(config);
               Object searchAction = composer.rememberedValue();
               if (searchInvalid || searchAction == empty) {
                  // Variant 1 of the forwarding action, paired with the ApiClient service stored
                  // below.
                  ForwardingLambda search = new ForwardingLambda((byte) 1);
                  searchAction = search;
                  search.model = repository;
                  search.scope = (CoroutineScope2) scope;
                  search.stateA = (StateHolder) queryState;
                  search.stateB = (StateHolder) loadingState;
                  search.stateC = (StateHolder) errorState;
                  search.data = service;
                  search.stateD = (StateHolder) resultsState;
                  search.stateE = (StateHolder) secondaryState;
                  search.keys = navigator;
                  search.settings = config;
                  search.stateF = (StateHolder) extraState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(searchAction);
               }

               ClickAction onSearch = (ClickAction) searchAction;
               KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, (Function1) onSearch, null);
               Modifier widthModifier = SizeModifiers.fillWidth(modifierRoot, 1.0F);
               float spacing = Dimens.defaultSpacing;
               Modifier fieldModifier = ModifierFactory.symmetricPadding(widthModifier, spacing, 8.0F);
               boolean queryChanged = composer.changed(queryState);
               Object queryAction = composer.rememberedValue();
               if (queryChanged || queryAction == empty) {
                  // Query setter variant 13; it captures only queryState.
                  ArtistLambda querySetter = new ArtistLambda((byte) 13);
                  queryAction = querySetter;
                  querySetter.state = queryState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(queryAction);
               }

               TextInput.field(query, (ClickAction) queryAction, fieldModifier, false, null, null, AppHelpers.seriesSearchLabel, AppHelpers.seriesSearchPlaceholder, null, null, false, null, keyboardConfig, keyboardActions, true, 0, 0, composer, 113246208, 199680, 204408);
               List results = (List) resultsState.getValue();
               if ((Boolean) loadingState.getValue()) {
                  composer.startReplaceGroup(970319430);
                  Modifier boxModifier = ModifierFactory.allPadding(SizeModifiers.fillWidth(modifierRoot, 1.0F), 32.0F);
                  Background boxPolicy = DrawUtilsKt.boxPolicy(ArtistKeys.center, false);
                  int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValues boxLocals = composer.currentCompositionLocalMap();
                  Modifier boxMaterialized = Arrangement2.materialize(composer, boxModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setPolicy, composer, boxPolicy);
                  NodeUpdater.set(setLocals, composer, boxLocals);
                  ComposeGroups.setKeyHash(boxKeyHash, composer, setKeyHash, composer, initNode);
                  NodeUpdater.set(setModifier, composer, boxMaterialized);
                  Progress.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  composer.end(true);
                  composer.end(false);
               } else if ((ErrorState) errorState.getValue() != null) {
                  composer.startReplaceGroup(970324064);
                  Icon2 errorIcon = ComposeHelpers.errorIcon();
                  ErrorState error = (ErrorState) errorState.getValue();
                  NotifyCard.emptyState(errorIcon, ErrorMessages.describe(error, config.type, composer), null, null, null, null, composer, 0, 60);
                  composer.end(false);
               } else if (results == null) {
                  composer.startReplaceGroup(970327535);
                  NotifyCard.emptyState(ResourceHelpers.seriesIcon(), ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.series_add_intro, composer),
                        ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.series_add_intro_body, composer), null, null, null, composer, 0, 56);
                  composer.end(false);
               } else if (results.isEmpty()) {
                  composer.startReplaceGroup(970332484);
                  // The nothing-found text reuses the same string resource as variant 0.
                  NotifyCard.emptyState(EmptyIcons.nothingFoundIcon(), ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_add_nothing, composer), null, null, null, null, composer, 0, 60);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(970337551);
                  Insets listPadding = ModifierFactory.paddingOf(24.0F, 7);
                  boolean listInvalid = composer.changedInstance(results) | composer.changedInstance(navigator) | composer.changedInstance(config);
                  Object listContent = composer.rememberedValue();
                  if (listInvalid || listContent == empty) {
                     // List content variant 2, given the same captures as in variant 0.
                     ListBuilderFunction1 content = new ListBuilderFunction1((byte) 2);
                     listContent = content;
                     content.items = results;
                     content.handlerA = navigator;
                     content.handlerB = config;
                     content.handlerC = (StateHolder) extraState;
                     VarHandle.storeStoreFence();
                     composer.updateRememberedValue(listContent);
                  }

                  LazyList.column(390, 506, null, null, null, null, (ClickAction) listContent, composer, null, fullWidth, listPadding, false);
                  composer.end(false);
               }

               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Form rows in order: quality profile, root folder, monitor, minimum availability, tags,
         // search on add. Each row reads its state and writes back through a remembered setter.
         case 2: {
            MutableState profilesState = this.queryState;
            MutableState profileState = this.secondaryState;
            MutableState foldersState = this.loadingState;
            Context context = (Context) this.repository;
            MutableState folderState = this.errorState;
            MutableState monitorState = this.resultsState;
            MutableState availabilityState = (MutableState) this.extraValue;
            MutableState selectedTagsState = (MutableState) this.scope;
            MutableState tagsState = (MutableState) this.service;
            MutableState tagDialogState = (MutableState) this.navigator;
            MutableState searchOnAddState = (MutableState) this.config;
            ColumnScope columnScope = (ColumnScope) first;
            ComposerImpl composer = (ComposerImpl) second;
            int changed = (Integer) third;
            // Here only bits 1 and 16 are tested: flags 16 give 16 & 17 = 16, so the composer may
            // skip; flags 17 or 0 make the body run.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               String profileLabel = ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_quality_profile, composer);
               Iterable profiles = (List) profilesState.getValue();
               ArrayList profileOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(profiles, 10));
               // Each profile becomes an option whose value is its id and whose text is its name.
               for (QualityProfile profile : (Iterable<QualityProfile>) profiles) {
                  Integer profileId = profile.id;
                  String profileName = profile.name;
                  profileOptions.add(new Option(profileId, profileName));
               }

               Integer selectedProfile = (Integer) profileState.getValue();
               Icon2 profileIcon = AppHelpers2.getHighQualityIcon();
               Object profileAction = composer.rememberedValue();
               // Setters in this form are built only on first composition, because no changed
               // check guards them; later passes keep the first one even if a different state
               // object is passed in.
               if (profileAction == empty) {
                  ArtistLambda profileSetter = new ArtistLambda((byte) 8);
                  profileAction = profileSetter;
                  profileSetter.state = profileState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(profileAction);
               }

               NotifyCard.dropdownField(profileLabel, profileOptions, selectedProfile, profileIcon, (ClickAction) profileAction, composer, 24576);
               String folderLabel = ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_root_folder, composer);
               Iterable folders = (List) foldersState.getValue();
               ArrayList folderOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(folders, 10));
               for (RootFolder folder : (Iterable<RootFolder>) folders) {
                  String path = folder.path;
                  Number freeSpace = folder.freeSpace;
                  String folderText;
                  // Without free space, the option text is the bare path. Otherwise the path and a
                  // free-space label, built from the formatted byte count, are joined with the
                  // dot_pair string; a null result also falls back to the path.
                  if (freeSpace == null || (folderText = context.getString(com.raldevex.arrctrl.R.string.dot_pair, path,
                        context.getString(com.raldevex.arrctrl.R.string.free_space,
                        ArtistKeys.formatBytes(Long.valueOf(freeSpace.longValue()))))) == null) {
                     folderText = path;
                  }

                  // The option's value is always the path, so the selection stored in folderState
                  // is a path, whatever text is shown.
                  folderOptions.add(new Option(path, folderText));
               }

               String selectedFolder = (String) folderState.getValue();
               Icon2 folderIcon = ComposeHelpers.getFolderIcon();
               Object folderAction = composer.rememberedValue();
               if (folderAction == empty) {
                  ArtistLambda folderSetter = new ArtistLambda((byte) 9);
                  folderAction = folderSetter;
                  folderSetter.state = folderState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(folderAction);
               }

               NotifyCard.dropdownField(folderLabel, folderOptions, selectedFolder, folderIcon, (ClickAction) folderAction, composer, 24576);
               String monitorLabel = ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_monitor, composer);
               // The string lookups made in this loop are wrapped in their own group.
               composer.startReplaceGroup(694907460);
               Iterable monitorValues = MovieEmptyLists.monitorOptions;
               ArrayList monitorOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(monitorValues, 10));
               for (String monitorValue : (Iterable<String>) monitorValues) {
                  // "movieAndCollection" and "none" get their own labels; every other monitor
                  // value is shown with the monitor_movie label.
                  String monitorText = ResourceHelpers.stringResource(JsonUtils.areEqual(monitorValue, "movieAndCollection")
                        ? com.raldevex.arrctrl.R.string.monitor_movie_collection
                        : JsonUtils.areEqual(monitorValue, "none") ? com.raldevex.arrctrl.R.string.monitor_none
                        : com.raldevex.arrctrl.R.string.monitor_movie, composer);
                  monitorOptions.add(new Option(monitorValue, monitorText));
               }

               composer.end(false);
               String selectedMonitor = (String) monitorState.getValue();
               Icon2 monitorIcon = MonitorIcons.icon();
               Object monitorAction = composer.rememberedValue();
               if (monitorAction == empty) {
                  ArtistLambda monitorSetter = new ArtistLambda((byte) 10);
                  monitorAction = monitorSetter;
                  monitorSetter.state = monitorState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(monitorAction);
               }

               NotifyCard.dropdownField(monitorLabel, monitorOptions, selectedMonitor, monitorIcon, (ClickAction) monitorAction, composer, 24576);
               String availabilityLabel = ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_min_availability, composer);
               composer.startReplaceGroup(694914089);
               // The availability values are fixed; the last branch of the mapping below labels
               // "released" and would also label any other value.
               Iterable availabilityValues = ComposeUtils.listOf(new String[]{"announced", "inCinemas", "released"});
               ArrayList availabilityOptions = new ArrayList<>(CollectionUtils.sizeOrDefault(availabilityValues, 10));
               for (String availabilityValue : (Iterable<String>) availabilityValues) {
                  List knownValues = MovieOptions.values;
                  String availabilityText = ResourceHelpers.stringResource(availabilityValue.equals("announced")
                        ? com.raldevex.arrctrl.R.string.availability_announced
                        : availabilityValue.equals("inCinemas") ? com.raldevex.arrctrl.R.string.availability_in_cinemas
                        : com.raldevex.arrctrl.R.string.availability_released, composer);
                  availabilityOptions.add(new Option(availabilityValue, availabilityText));
               }

               composer.end(false);
               String selectedAvailability = (String) availabilityState.getValue();
               Icon2 availabilityIcon = AvailabilityIcons.icon();
               Object availabilityAction = composer.rememberedValue();
               if (availabilityAction == empty) {
                  ArtistLambda availabilitySetter = new ArtistLambda((byte) 11);
                  availabilityAction = availabilitySetter;
                  availabilitySetter.state = availabilityState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(availabilityAction);
               }

               NotifyCard.dropdownField(availabilityLabel, availabilityOptions, selectedAvailability, availabilityIcon, (ClickAction) availabilityAction, composer, 24576);
               String tagsLabel = ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_tags, composer);
               composer.startReplaceGroup(694923439);
               // For each selected id the full tag list is scanned in order, so the cost is the
               // number of selected ids times the number of tags.
               Iterable selectedTags = (Iterable) (Set) selectedTagsState.getValue();
               ArrayList tagNames = new ArrayList<>();
               for (Number selectedTag : (Iterable<Number>) selectedTags) {
                  int tagId = selectedTag.intValue();
                  Iterator iterator = ((List) tagsState.getValue()).iterator();
                  Object match;
                  // first tag whose id equals the selected id, or null
                  do {
                     if (!iterator.hasNext()) {
                        match = null;
                        break;
                     }

                     match = iterator.next();
                  } while (((Tag) match).id != tagId);

                  Tag tag = (Tag) match;
                  String tagName;
                  if (tag != null) {
                     tagName = tag.label;
                  } else {
                     tagName = null;
                  }

                  // Selected ids with no matching tag, and tags with a null label, add no name.
                  // Example: tags 3 "kids" and 5 "anime" with selection {3, 9} give "kids"; a
                  // selection of {9} gives nothing.
                  if (tagName != null) {
                     tagNames.add(tagName);
                  }
               }

               String joinedTags = CollectionsExt.joinToString(tagNames, ", ", null, null, null, 62);
               // When no names remain, the joined string is blank and the none string is shown
               // instead.
               String tagsText = StringUtils.isBlank(joinedTags) ? ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.none, composer) : joinedTags;
               composer.end(false);
               Icon2 tagsIcon = TagIcons.icon();
               Object tagsAction = composer.rememberedValue();
               if (tagsAction == empty) {
                  // The row's tap action is a ShowDialogLambda of variant 6 holding
                  // tagDialogState; it is built once, like the setters.
                  ShowDialogLambda showTags = new ShowDialogLambda((byte) 6);
                  tagsAction = showTags;
                  showTags.state = tagDialogState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(tagsAction);
               }

               // Unlike the other rows, tags are shown as a read-only value row whose tap runs the
               // remembered action.
               NotifyCard.valueRow(tagsLabel, tagsText, tagsIcon, 0L, 0L, true, false, (SimpleAction) tagsAction, null, composer, 12779520, 344);
               String searchLabel = ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_search_on_add, composer);
               String searchHelp = ResourceHelpers.stringResource(com.raldevex.arrctrl.R.string.movie_search_on_add_help, composer);
               boolean searchOnAdd = (Boolean) searchOnAddState.getValue();
               Object searchAction = composer.rememberedValue();
               if (searchAction == empty) {
                  ArtistLambda searchSetter = new ArtistLambda((byte) 12);
                  searchAction = searchSetter;
                  searchSetter.state = searchOnAddState;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(searchAction);
               }

               // The switch reflects searchOnAddState and flips it through the remembered setter.
               NotifyCard.switchRow(searchLabel, searchHelp, searchOnAdd, null, (ClickAction) searchAction, composer, 24576, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Runs as a callback and not as a composable: first is the chosen SubtitleItem, and the
         // two Booleans are the hearing-impaired and forced choices.
         default: {
            MutableState dialogState = this.queryState;
            Context context = (Context) this.extraValue;
            Integer itemId = (Integer) this.repository;
            DetailRequest request = (DetailRequest) this.service;
            Integer secondId = (Integer) this.navigator;
            Integer thirdId = (Integer) this.config;
            CoroutineScope scope = (CoroutineScope) this.scope;
            MutableState secondaryState = this.secondaryState;
            MutableState loadingState = this.loadingState;
            MutableState errorState = this.errorState;
            MutableState resultsState = this.resultsState;
            Object[] formatArgs = new Object[1];
            SubtitleItem item = (SubtitleItem) first;
            boolean hearingImpaired = (Boolean) second;
            boolean forced = (Boolean) third;
            // The dialog flag is cleared before the search starts, so the dialog closes even
            // though the search runs later.
            dialogState.setValue(Boolean.FALSE);
            String languageCode = item.languageCode;
            formatArgs[0] = item.languageName;
            // The single format argument is the item's language name; the resulting message is
            // passed to the loader.
            String message = context.getString(com.raldevex.arrctrl.R.string.subs_searching_language, formatArgs);
            // The search object is only built here with the ids, the language code and both flags;
            // it is the loader that makes use of it.
            SubtitleSearchLambda search = new SubtitleSearchLambda(itemId, request, languageCode, hearingImpaired, forced, secondId, thirdId);
            // launch returns at once and its job is discarded; the loader runs on the scope and
            // updates the loading, error, result and secondary states.
            CoroutineBuilders.launch(scope, null, null,
                  new SubtitleSearchRun(search, context, message, itemId, request, thirdId, secondId, secondaryState, loadingState, errorState, resultsState, null), 3);
            return unit;
         }
      }
   }
}
