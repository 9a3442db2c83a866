/*
 * Runs one of many small callbacks chosen by the label byte. Each callback reads its captured
 * values from stateA, stateB and stateC, with casts fixed per label. The three fields must hold
 * the types the chosen case expects before run is called; otherwise a ClassCastException is
 * thrown. Most cases return the shared unit value g74.a. Cases 4, 8, 11 and 18 return a computed
 * result instead, and case 4 can return null. Any label outside 0–23 falls to the default case,
 * which detaches a view listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import com.raldevex.arrctrl.ui.nav.ManualImportRoute;
import com.raldevex.arrctrl.ui.nav.MovieReleasesRoute;

import java.lang.invoke.VarHandle;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Ref;

/*
 * Action lambdas that capture multiple outer values.
 */
public final class SuspendBlockAction implements SuspendBlock, l61 {
    /**
     * stateA, stateB and stateC change meaning with label; the casts in run define which type each
     * must hold.
     */
    public Object stateA;
    public Object stateB;
    public Object stateC;
    /**
     * Fixed at construction and selects the case run executes, so one instance always performs the
     * same action.
     */
    public final byte label;

    public SuspendBlockAction(byte label) {
        this.label = label;
    }

    /** The same action under l61's name (the push address's share button, ComposeLambdaSlot case 12, takes it so). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
	    // obj stays null except at the end of case 6. Case 4 returns it as null when no target
	    // bounds exist, and case 14 uses it as the null fallback for result bounds.
	    Object obj = null;
	    Object unit = g74.a;
        switch (label) {
			case 0: {
				CoroutineScope2 scope = (CoroutineScope2) stateA;
				StateHolder state = (StateHolder) stateB;
				Cancelable cancelable = (Cancelable) stateC;
				// Clears the flag first, then starts a TorrentStatsLoader in scope with the
				// captured cancelable.
				state.setValue(Boolean.FALSE);
				TorrentUiUtils.launch(scope, null, null, new TorrentStatsLoader(cancelable, null, (byte) 2), 3);
				return unit;
			}
			case 1: {
				Stoppable stoppable = (Stoppable) stateA;
				dn rb = (dn) stateB;
				Ref.IntRef ss = (Ref.IntRef) stateC;
				// The stoppable is stopped before the counter is touched, whatever the counter's
				// state.
				stoppable.stop();
				AtomicInteger counter = (AtomicInteger) rb.counter;
				int expected = ss.element;
				int oldI;
				int newI;
				// Lock-free conditional decrement. The loop extracts the 4-bit field at bits 27–30
				// and subtracts one from the whole word only when that field equals ss.value; the
				// CAS retries if another thread changed the counter meanwhile. Example: 0x18000005
				// has field 3, so with expected 3 it becomes 0x18000004, and with expected 2 it is
				// written back unchanged.
				do {
					oldI = counter.get();
					newI = oldI >>> 27 & 0xF;
				} while (!counter.compareAndSet(oldI, newI == expected ? oldI - 1 : oldI));
				return unit;
			}
			case 2: {
				Gate gate = (Gate) stateC;
				CoroutineScope2 cs = (CoroutineScope2) stateA;
				StateHolder state = (StateHolder) stateB;
				// Only an open gate has any effect: a GateAction is launched in cs, then the flag
				// is cleared. A closed gate leaves everything untouched.
				if (gate.isOpen()) {
					TorrentUiUtils.launch(cs, null, null, new GateAction(gate, null, (byte) 1), 3);
					state.setValue(Boolean.FALSE);
				}
				return unit;
			}
            case 3: {
                Choice choice = (Choice) stateA;
				StateHolder state = (StateHolder) stateB;
				StateHolder forcePick = (StateHolder) stateC;
				// Both writes happen on every call: the current value is cleared, then the
				// captured choice is stored in forcePick.
				state.setValue(null);
				forcePick.setValue(choice);
				return unit;
            }
            case 4: {
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) stateA;
                DrawScopeRef bringIntoViewRequesterNode = (DrawScopeRef) stateB;
                LambdaAction parentRect = (LambdaAction) stateC;

                // requestTarget supplies the bounds to bring into view; a null result ends this
                // case with a null return.
                Bounds boundsIn = BringIntoViewNode.requestTarget(bringIntoViewNode, bringIntoViewRequesterNode, parentRect);

                if (boundsIn == null) {
                    return obj;
                }
                FlingController bringIntoViewScroller = bringIntoViewNode.controller;
                long j = bringIntoViewScroller.offset;
                // An unset offset only produces a warning. The computation continues using
                // getOffsetOrZero.
                if (Sentinels.matches(j, -1L)) {
                    Diagnostics.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // The return value is the target bounds translated by the animated value computed
                // from those bounds and the current offset, not the raw bounds.
                return boundsIn.translate(bringIntoViewScroller.computeAnimatedValue(boundsIn, bringIntoViewScroller.getOffsetOrZero(), 0L) ^ (-9223372034707292160L));
            }
            case 5: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) stateA;
                ActionCallback actionCallback = (ActionCallback) stateB;
                PollState pollState = (PollState) stateC;
                TorrentUiUtils.launch(coroutineScope2, null, null, new PollRoutine(actionCallback, pollState, null, (byte) 15), 3);
                return unit;
            }
            case 6: {
                FlingController flingController = (FlingController) stateA;
                FlingResult flingResult = (FlingResult) stateB;
                FlingSpec velocity = (FlingSpec) stateC;

                // Resume and drop pending requests from the top of the stack until one is not yet settled
                AnchorSet anchorStack = flingController.anchorList;
                while (true) {
                    ObjectList mutableVector = anchorStack.items;
                    int size = mutableVector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ProtocolChecks.fail("MutableVector is empty.");
                        return obj;
                    }
                    size--;
                    // An entry whose holder yields null bounds counts as settled, so it is
                    // resumed and removed like a settled one.
                    Bounds bounds = (Bounds) ((AnchorEntry) mutableVector.content[size]).holder.get();
                    if (bounds == null ? false : !FlingController.isSettled(flingController, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ObjectList mutableVector2 = anchorStack.items;
                    ((AnchorEntry) mutableVector2.removeAt(mutableVector2.size - 1)).continuation.resume(unit);
                }
                // A pending fling is cleared only when the current anchors exist and are already
                // settled; null anchors keep it pending.
                if (flingController.flingPending) {
                    Bounds bounds2 = (Bounds) flingController.anchors.get();
                    if (bounds2 != null && FlingController.isSettled(flingController, bounds2, 0L, 0L, 3)) {
                        flingController.flingPending = false;
                    }
                }
                // The fling offset for the captured spec is written into flingResult, which is
                // how this case passes its result back; run itself returns unit.
                flingResult.value = flingController.computeFlingOffset(velocity, 0L);
                obj = unit;
                return obj;
            }
            case 7: {
                f81 composer = (f81) stateA;
                ScopeState state = (ScopeState) stateB;
                sl3 slots = (sl3) stateC;

                // The composer gets the captured state and slots, with intStack and map set to
                // null. The nested finally blocks restore every saved value in reverse order, so
                // the composer ends unchanged. Control never falls through into case 8, because
                // the innermost block always throws.
                ComposerScope composerScope = composer.currentScope;
                ScopeState previousState = composerScope.state;
                try {
                    composerScope.state = state;
                    sl3 slotsPrev = composer.slots;
                    int[] intStackPrev = composer.intStack;
                    z92 mapPrev = composer.map;
                    composer.intStack = null;
                    composer.map = null;
                    try {
                        composer.slots = slots;
                        boolean flagPrev = composerScope.flag;
                        try {
                            composerScope.flag = false;
                            // The content to run is null here, so this always fails
                            throw null;
                        } finally {
                            composerScope.flag = flagPrev;
                        }
                    } finally {
                        composer.slots = slotsPrev;
                        composer.intStack = intStackPrev;
                        composer.map = mapPrev;
                    }
                } finally {
                    composerScope.state = previousState;
                }
            }
			case 8: {
				ComposeScopeHolder holder = (ComposeScopeHolder) stateA;
				ZeroPairB pair = (ZeroPairB) stateB;
				ScopeContext context = (ScopeContext) stateC;

				// A binding is built from the holder's current scope and the pair's current state
				// value. The binding, scope, pair and context are then packed into a new snapshot
				// returned to the caller.
				ComposeScope scope = (ComposeScope) holder.getValue();
				StateValue idx = (StateValue) pair.stateHolder.valueState.getValue();
				ScopeBinding binding = new ScopeBinding(idx, scope);

				// Fence so the fields are visible before the snapshot is published
				ScopeSnapshot snap = new ScopeSnapshot();
				snap.owner = pair;
				snap.composeScope = scope;
				snap.scopeContext = context;
				snap.binding = binding;
				VarHandle.storeStoreFence();
				return snap;
			}
			case 9: {
				SuspendFunction2 function2 = (SuspendFunction2) stateA;
				Ref.ObjectRef objectRef = (Ref.ObjectRef) stateB;
				nc1 ruler = (nc1) stateC;
                h02 layoutNode = (h02) objectRef.element;
                xa2 objectMap = layoutNode.objectMap;
                // The node's map is created on first use and stored back on the node, so later
                // calls share it.
                if (objectMap == null) {
					long[] metadata = SwissTables.EMPTY;
                    objectMap = new xa2();
					layoutNode.objectMap = objectMap;
                }

                // Get-or-create keeps one RulerEntry per ruler per node; a repeated ruler reuses
                // its existing entry.
                Object objComputeIfAbsent = objectMap.get(ruler);
                if (objComputeIfAbsent == null) {
                    objComputeIfAbsent = new RulerEntry(layoutNode);
                    objectMap.put(ruler, objComputeIfAbsent);
                }
                RulerEntry rulerEntry = (RulerEntry) objComputeIfAbsent;
                // Every call marks the entry as not attached, whether it is reused or new, before
                // function2 receives it with the ruler.
                rulerEntry.attached = false;
				function2.invoke(rulerEntry, ruler);
				return unit;
            }
            case 10: {
				SuspendFunction function = (SuspendFunction) stateA;
				List<EpisodeItem> episodes = (List<EpisodeItem>) stateC;
				StateHolder state = (StateHolder) stateB;
				// Keeps, in original order, the episodes whose id is in the state's current set.
				// An empty list or empty set yields an empty list, which function still receives.
				ArrayList destination = new ArrayList<>();
				for (EpisodeItem episode : episodes) {
					if (((Set) state.getValue()).contains(episode.id)) {
						destination.add(episode);
					}
				}
				function.invoke(destination);
				return unit;
			}
			case 11: {
                Section section = (Section) stateB;
				CoroutineScope2 scope = (CoroutineScope2) stateA;
				Section backup = (Section) stateC;
                // If the Expanded lookup yields null, unboxing throws NullPointerException. Only
                // an expanded section launches a SectionToggle for backup, and the case returns
                // TRUE either way.
                boolean expanded = (Boolean) section.holder.values.get(ok3.Expanded);
                if (expanded) {
					TorrentUiUtils.launch(scope, null, null, new SectionToggle(backup, null, (byte) 6), 3);
                }
                return Boolean.TRUE;
			}
			case 12: {
				EventSink2 navigator = (EventSink2) stateA;
				ServerConfig artist = (ServerConfig) stateB;
				Movie holder = (Movie) stateC;

				String id = artist.id;
				int movieId = holder.id;
				String title = holder.title;

				// Calling getClass acts as a null check: a null server id throws
				// NullPointerException before any route is built or emitted.
				id.getClass();
				MovieReleasesRoute destination = new MovieReleasesRoute();
				destination.serverId = id;
				destination.movieId = movieId;
				destination.title = title;

				// The route carries the server id together with the holder's movie id and title.
				navigator.emit(destination);

				return unit;
			}

			case 13: {
				CoroutineScope2 scope = (CoroutineScope2) stateA;
				StateHolder state = (StateHolder) stateB;
				ListLoader loader = (ListLoader) stateC;

				// Starts a ConfigTask with the captured state and loader; nothing else changes
				// synchronously.
				TorrentUiUtils.launch(scope, null, null, new ConfigTask(state, loader, null, (byte) 25), 3);
				return unit;
			}

			case 14: {
				SuspendFunction function = (SuspendFunction) stateA;
				DrawScopeRef paint = (DrawScopeRef) stateB;
				ChangeFlag toSet = (ChangeFlag) stateC;

				f53 scope = DrawScopeRef.DEFAULT;
				boolean scopeChanged;
				boolean paintChanged;
				// function fills the shared DEFAULT scope. The painter, flag and inputs it leaves
				// there drive all the comparisons below.
				function.invoke(scope);

				// Three change checks run against values cached in paint: the painter under
				// nl1.equal, the flag, and the bounds of the new paint result, with obj standing
				// in as null when there is no result.
				scopeChanged = !nl1.equal(paint.lastPainter, scope.painter);
				if (paint.lastFlag != scope.flag) {
					paintChanged = true;
				} else {
					paintChanged = false;
				}
				jr1 paintResult = scope.painter.paint(scope.inputA, scope.inputB, scope.inputC);
				scope.placeholder = paintResult;
				boolean z = !nl1.equal(paint.lastBounds, paintResult != null ? paintResult.getBounds() : obj);
				// toSet.changed reports only the bounds check, independent of the painter and flag
				// checks.
				toSet.changed = z;

				// The cache is refreshed when any check differs. Missing bounds are cached as
				// Bounds.ZERO, so later comparisons see a non-null value.
				if (scopeChanged || paintChanged || z) {
					paint.lastPainter = scope.painter;
					paint.lastFlag = scope.flag;
					jr1 placeholder2 = scope.placeholder;
					Bounds boundsIn2 = placeholder2 != null ? placeholder2.getBounds() : null;
					if (boundsIn2 == null) {
						boundsIn2 = Bounds.ZERO;
					}
					paint.lastBounds = boundsIn2;

					jr1 placeholder3 = scope.placeholder;
					Bounds boundsIn3 = placeholder3 != null ? placeholder3.getBounds() : null;
					if (boundsIn3 != null) {
						// Result bounds are rounded to an integer rectangle by toIntRect,
						// then converted back to float Bounds.
						IntRect rect = TorrentUiUtils.toIntRect(new FloatRect(boundsIn3.left, boundsIn3.top, boundsIn3.right, boundsIn3.bottom));
						float left = rect.left;
						float top = rect.top;
						float right = rect.right;
						float bottom = rect.bottom;
						boundsIn3 = new Bounds(left, top, right, bottom);
					} else {
						boundsIn3 = null;
					}
					paint.lastResultBounds = boundsIn3 == null ? Bounds.ZERO : boundsIn3;
					// The first run never invalidates, because initialized is still false. Later
					// runs invalidate when the flag changed, or when the painter changed and the
					// new flag is true; a bounds-only change updates the cache without
					// invalidating.
					if (paint.initialized && (paintChanged || (paint.lastFlag && scopeChanged))) {
						paint.owner.invalidate();
					}
				}
				paint.initialized = true;
				return unit;
			}
            case 15: {
				Context context = (Context) stateA;
				StateHolder holder = (StateHolder) stateB;
				Callback callback = (Callback) stateC;
				// Asks whether this app's own package is exempt from battery optimizations and
				// stores the answer in holder. Every call then increments callback's value by one.
				PowerManager powerManager = context.getSystemService(PowerManager.class);

				holder.setValue(powerManager.isIgnoringBatteryOptimizations(context.getPackageName()));
				callback.setCount(callback.getCount() + 1);

			    return unit;
			}

			case 16: {
				CoroutineScope2 scope = (CoroutineScope2) stateA;
				Context context = (Context) stateB;
				String magnet = (String) stateC;
				// Starts a CoroutineTask for the captured magnet string with the given context.
				TorrentUiUtils.launch(scope, null, null, new CoroutineTask(context, magnet, null, (byte) 7), 3);
				return unit;
			}
			case 17: {
				Context context = (Context) stateA;
				String title = (String) stateB;
				String text = (String) stateC;

				ShareSupport.prepare();
				// stateB becomes the shared plain text, stateC titles the chooser, and
				// ShareSupport.prepare runs before either.
				Intent send = new Intent("android.intent.action.SEND").setType("text/plain");
				send.putExtra("android.intent.extra.TEXT", title);
				context.startActivity(Intent.createChooser(send, text));

                return unit;
			}
			case 18: {
				a81 measurable = (a81) stateA;
				Placer placer = (Placer) stateB;
				el2 measureResult = (el2) stateC;

                // With a measurable, the placer shifts by that item's index minus the pivot; with
                // null, the placer is left as it is.
                if (measurable != null) {
					placer.offsetBy(placer.indexOf(measurable) - placer.pivot);
                }
                // The items collected up to the pivot give the key of their first item, or null,
                // and measureResult loads the next items from that key.
                List tabletops = nl1.collectItems(placer, null, placer.pivot, null);
				PageSlot firstSlot = (PageSlot) SortedListHelper.firstOrNull(tabletops);
				Integer key;
				if (firstSlot != null) {
					key = firstSlot.key;
				} else {
					key = null;
				}
                List listForwardOrder = measureResult.a(key);
                // When a key exists and items came back, a new PageSlot is put in front of
                // captureType's list. It carries the first loaded item's index and the key.
                if (key != null && !listForwardOrder.isEmpty()) {
					PageSlot info = (PageSlot) SortedListHelper.first(listForwardOrder);
					List shiftTop = SortedListHelper.captureType(listForwardOrder);
					int index = info.index;
					listForwardOrder = SortedListHelper.plus(CompositionLocalFactoryKt.listOf(new PageSlot(index, null, key)), shiftTop);
                }
				// The result joins the collected items with the loaded ones and carries
				// measureResult's hasMore flag.
				ArrayList listPlus = SortedListHelper.merge(tabletops, listForwardOrder);
                boolean hasMore = measureResult.d();
				return new PageResult(listPlus, hasMore);
			}
			case 19: {
				SuspendBlock retryBlock = (SuspendBlock) stateA;
				EventSink2 navigator = (EventSink2) stateB;
				QueueItem item = (QueueItem) stateC;

				// retryBlock runs first, so its effects precede the navigation below.
				retryBlock.invoke();

				String id = item.instance.id;
				String itemDownloadId = item.downloadId;
				String fixed_downloadId;
				// A null download id becomes an empty string, so the route never receives null
				// there.
				if (itemDownloadId == null) {
					fixed_downloadId = "";
				} else {
					fixed_downloadId = itemDownloadId;
				}
				String title = item.title;

				// Null check: a null server id throws before the ManualImportRoute is built.
				id.getClass();
				ManualImportRoute destination = new ManualImportRoute();
				destination.serverId = id;
				destination.downloadId = fixed_downloadId;
				destination.title = title;

				navigator.emit(destination);
                return unit;
			}

			case 20: {
				Context context = (Context) stateA;
				SeriesItem filterState = (SeriesItem) stateB;
				Episode episode = (Episode) stateC;

				// The ids, title and year come from the series (filterState), and the season and episode
				// numbers from episode. Each becomes a named field of an episode item URI opened
				// in the given package; null ids are passed on unchanged.
				Integer tvdbId = filterState.tvdbId;
				Integer tmdbId = filterState.tmdbId;
				String imdbId = filterState.imdbId;
				String title = filterState.title;
				Integer year = filterState.year;

				int seasonNumber = episode.seasonNumber;
				int episodeNumber = episode.episodeNumber;

				AppHelpers2.openUriInPackage(context, "com.example.playerapp",
					AppHelpers2.buildItemUri("episode",
					new FormField("tvdb", tvdbId),
					new FormField("tmdb", tmdbId),
					new FormField("imdb", imdbId),
					new FormField("title", title),
					new FormField("year", year),
					new FormField("season", Integer.valueOf(seasonNumber)),
					new FormField("episode", Integer.valueOf(episodeNumber))));

                return unit;
			}

			case 21: {
				CoroutineScope2 coroutineScope2 = (CoroutineScope2) stateA;

				StateHolder listItemState = (StateHolder) stateB;
				SelectionState selectionState = (SelectionState) stateC;
				// Starts a ServerSyncCoroutine with the list item state and selection state.
				TorrentUiUtils.launch(coroutineScope2, null, null, new ServerSyncCoroutine(listItemState, selectionState, null, (byte) 6), 3);
				return unit;
			}

			case 22: {
				PinnedCertTrustManager pinnedCertTrustManager = (PinnedCertTrustManager) stateA;
				X509Certificate[] x509CertificateArr = (X509Certificate[]) stateB;
				String str = (String) stateC;
				try {
					// Validation is delegated entirely to the wrapped trust manager. Its
					// CertificateException is rethrown through sneakyThrow because run declares no
					// checked exceptions, so unit is returned only when the chain passes.
					pinnedCertTrustManager.delegate.checkServerTrusted(x509CertificateArr, str);
				} catch (CertificateException e) {
					throw sneakyThrow(e);
				}
                return unit;
			}
			case 23: {
				TorrentState2 torrentState2 = (TorrentState2) stateA;
				Torrent torrent = (Torrent) stateB;
				SuspendBlock block = (SuspendBlock) stateC;
				// Requests the opposite of the torrent's current forceStart by queueing a
				// TorrentForceStartJob, then runs block. getClass serves as a null check on
				// torrentState2.
				boolean set = !torrent.forceStart;
				torrentState2.getClass();
				torrentState2.enqueue(new TorrentForceStartJob(torrentState2, set, null, (byte) 3));
				block.invoke();
				return unit;
			}
			default: {
				// Catch-all for every other label: detaches listener from the view and removes
				// token from the view's tracked listeners.
				View view = (AttachedView) stateA;
				AttachListener listener = (AttachListener) stateB;
				ProtocolChecks token = (ProtocolChecks) stateC;
				view.removeOnAttachStateChangeListener(listener);
				ViewTracking.forView(view).listeners.remove(token);
				return unit;
			}
		}
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
