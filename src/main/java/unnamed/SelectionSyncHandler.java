/*
 * Three callbacks picked by variant, each reading the untyped public fields, which mean different
 * things per variant and must be filled before invoke. Variant 0 reacts to new layout coordinates:
 * it records them, refreshes selection and cursor handle state, materializes the modifier, then
 * dispatches bounds to the sync registry. Variant 1 fills a lazy list with a filters header, the
 * sorted map entries, a loading or empty header, the media items and an optional "more" footer.
 * Any other variant handles an on/off toggle by stopping, starting polling, or refreshing.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SelectionSyncHandler implements SuspendFunction {
   public boolean hasSelection;
   public Object selectionState;
   public Object model;
   public Object listState;
   public Object scrollState;
   public Object holder;
   public final byte variant;

   public SelectionSyncHandler(byte b) {
      this.variant = b;
   }

   @Override
   public final Object invoke(Object arg) {
      Object localUnit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            LayoutCoordinates coordinates = (LayoutCoordinates) arg;
            NotifyState external = (NotifyState) this.model;
            MutableValue selHolder = external.selectionHolder;
            boolean hasSel = this.hasSelection;
            SelectionSource savedMode = (SelectionSource) this.selectionState;
            CallbackRef notifyNode = (CallbackRef) this.listState;
            PrefsRef currentMode = (PrefsRef) this.scrollState;
            HolderRef modifier = (HolderRef) this.holder;
            // Coordinates are stored on the model and the server info before the hasSelection
            // check, so they update even when there is no selection.
            external.coordinates = coordinates;
            ServerInfo info = external.findServerInfo();
            if (info != null) {
               info.source = coordinates;
            }
            if (hasSel) {
               // Selection mode shows the node only when selection is enabled and the saved source
               // matches; the handleVisible results for true and false are then stored as the
               // selected and cursor flags.
               if (external.mode() == SelectionMode.Selection) {
                  if (((Boolean) external.selectionEnabled.getValue()).booleanValue()
                        && ((SelectionSourceImpl) savedMode).matches()) {
                     notifyNode.show();
                  } else {
                     notifyNode.hide();
                  }
                  boolean hasSelected = NodeSetters.handleVisible(notifyNode, true);
                  external.hasSelectedState.setValue(hasSelected);
                  boolean hasCursor = NodeSetters.handleVisible(notifyNode, false);
                  external.hasCursorState.setValue(hasCursor);
                  selHolder.setValue(TextRangeValue.isCollapsed(currentMode.value));
               } else if (external.mode() == SelectionMode.Cursor) {
                  selHolder.setValue(NodeSetters.handleVisible(notifyNode, true));
               }
               ModifierMaterializer.materialize(external, currentMode, modifier);
               ServerInfo info2 = external.findServerInfo();
               if (info2 != null) {
                  SyncRegistry binding = external.binding;
                  // Dispatch needs an active model with a registry, an attached source and a
                  // non-null target; if any piece is missing the update is dropped without error.
                  if (binding != null && external.isActive()) {
                     LayoutCoordinates source = info2.source;
                     if (source != null && source.isAttached()) {
                        LayoutCoordinates target = info2.target;
                        if (target != null) {
                           PathShape presetAnchor = info2.anchor;
                           ItemBinding update = new ItemBinding((byte) 9);
                           update.coordinates = source;
                           // The fence orders the coordinates store before the ItemBinding is
                           // passed on to other code.
                           VarHandle.storeStoreFence();
                           Bounds sourceBounds = ModifierMaterializer.boundsOf(source);
                           // Target bounds are expressed in the source's local coordinates.
                           Bounds targetBounds = source.localBoundingBoxOf(target, false);
                           // Only dispatch while this registry is still the owner's current one.
                           if (FloatArrays.isSame((SyncRegistry) binding.owner.ref.get(), binding)) {
                              binding.dispatcher.visitPath(currentMode, modifier, presetAnchor, update, sourceBounds, targetBounds);
                           }
                        }
                     }
                  }
               }
            }
            return localUnit;
         }
         case 1: {
            androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
            QueueScreenState stateBundle = (QueueScreenState) this.model;
            ArrayList indexedMedia = (ArrayList) this.selectionState;
            FilterState callbacks = (FilterState) this.listState;
            StateHolder showActionRow = (StateHolder) this.scrollState;
            boolean trackPlaybackProgress = this.hasSelection;
            CoroutineScope2 actionTracker = (CoroutineScope2) this.holder;
            // The filters header captures the callbacks and the action-row state; the fence
            // publishes those writes before the lambda wraps the content.
            ScreenContent filtersContent = new ScreenContent((byte) 6);
            filtersContent.first = callbacks;
            filtersContent.second = showActionRow;
            VarHandle.storeStoreFence();
            ComposableLambda filters = new ComposableLambda(-1967300044, true, filtersContent);
            LazyItems.item(listScope, "filters", filters, 2);
            ValueState entries = stateBundle.entryMap;
            ValueState endReached = stateBundle.endReached;
            ValueState loaded = stateBundle.loaded;

            // Entries are read from the map's current value and sorted into a new list; the
            // descriptor, key provider and renderer all share that one list, so indices passed to
            // items() line up with it.
            List sorted = SortedListHelper.sortedCopy((Iterable) ((Map) entries.getValue()).entrySet());
            ScriptList sortedProvider = new ScriptList((byte) 0);
            int count = sorted.size();

            ItemDescriptor descriptor = new ItemDescriptor((byte) 25);
            descriptor.provider = sortedProvider;
            descriptor.items = sorted;

            VarHandle.storeStoreFence();

            ItemTypeProvider keyProvider =
                    new ItemTypeProvider((byte) 16);

            keyProvider.items = sorted;
            VarHandle.storeStoreFence();

            ItemRenderer itemContent =
                    new ItemRenderer((byte) 7);

            itemContent.items = sorted;
            VarHandle.storeStoreFence();

            listScope.items(
                    count,
                    descriptor,
                    keyProvider,
                    new ComposableLambda(802480018, true, itemContent)
            );


            // At most one status row: "loading" while not loaded, else "empty" only when the media
            // list is empty and the end has been reached.
            if (!(Boolean) loaded.getValue()) {
               LazyItems.item(listScope, "loading", PresetItems.placeholder, 2);
            } else if (indexedMedia.isEmpty() && (Boolean) endReached.getValue()) {
               LazyItems.item(listScope, "empty", PresetItems.emptyNotice, 2);
            }

            // Media items follow the sorted entries; their renderer also receives the
            // playback-progress flag.
            ScriptList mediaProvider =
                    new ScriptList((byte) 1);

            int count1 = indexedMedia.size();

            ItemDescriptor descriptor1 = new ItemDescriptor((byte) 26);
            descriptor1.provider = mediaProvider;
            descriptor1.items = indexedMedia;

            VarHandle.storeStoreFence();
            ItemKeyProvider keyProvider1 = new ItemKeyProvider((byte) 3);
            keyProvider1.items = indexedMedia;

            VarHandle.storeStoreFence();
            ItemListProvider itemContent1 = new ItemListProvider();
            itemContent1.items = indexedMedia;
            itemContent1.trackPlaybackProgress = trackPlaybackProgress;
            VarHandle.storeStoreFence();
            listScope.items(
                    count1,
                    descriptor1,
                    keyProvider1,
                    new ComposableLambda(802480018, true, itemContent1)
            );

            // The "more" footer appears only after loading while more pages remain; for example
            // loaded true and endReached false adds it even when the media list is empty.
            if ((Boolean) loaded.getValue() && !(Boolean) endReached.getValue()) {
               ScreenContent moreContent = new ScreenContent((byte) 7);
               moreContent.first = stateBundle;
               moreContent.second = actionTracker;
               VarHandle.storeStoreFence();
               ComposableLambda more = new ComposableLambda(-1755823198, true, moreContent);
               LazyItems.item(listScope, "more", more, 2);
            }

            return localUnit;
         }
         default: {
            boolean wasActive = this.hasSelection;
            Poller manager = (Poller) this.model;
            StateHolder isActive = (StateHolder) this.selectionState;
            CoroutineScope2 scope = (CoroutineScope2) this.listState;
            ActionCallback syncVm = (ActionCallback) this.scrollState;
            Context context = (Context) this.holder;
            // The argument is the new toggle value, while wasActive comes from the hasSelection
            // field rather than from isActive.
            boolean enabled = (Boolean) arg;
            // Turning off clears isActive and launches a LocalProviderFactory action through the
            // view model in the given scope.
            if (!enabled) {
               isActive.setValue(Boolean.FALSE);
               NotificationSettingsKt.launchAction(scope, syncVm, new LocalProviderFactory((byte) 10));
            } else {
               // Enabling when not yet active marks it active and runs the poller; enabling while
               // already active instead clears the notification cache, launches another action and
               // enqueues an immediate check.
               if (!wasActive) {
                  isActive.setValue(Boolean.TRUE);
                  manager.run();
               } else {
                  NotificationCacheClearer.clearCache(context);
                  NotificationSettingsKt.launchAction(scope, syncVm, new LocalProviderFactory((byte) 8));
                  NotificationScheduler.enqueueCheckNow(context, false);
               }
            }
            return localUnit;
         }
      }
   }
}
