/*
 * A callback whose resume behaviour is picked by caseId; the four untyped slots and the resume
 * argument are cast to different types in each case. The slots must be filled before resume runs,
 * and each case reads them once. Most cases return UnitValue.INSTANCE, but case 6 returns a
 * DoneToken, case 11 a DisposeAction and case 15 a ScanResult. The cases unwrap a stored key after
 * a cipher is ready, launch follow-up coroutines, fill lazy lists, step per-frame animations and
 * flings, open input sessions and start QR scanning.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;

import com.raldevex.arrctrl.R;
import com.raldevex.arrctrl.data.server.ServerRepository;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;

import zxingcpp.BarcodeReader;

public final class ActionContinuation implements ResumeFunction {
    /**
     * Fixed at construction; it selects the branch of resume and also decides which types the
     * slots below must hold.
     */
    public final byte caseId;
    /**
     * These four slots have no fixed type. What is stored must match the casts of the case with
     * the same caseId, or resume throws ClassCastException.
     */
    public Object owner;
    public Object source;
    public Object context;
    public Object state;

    public ActionContinuation(byte caseId) { this.caseId = caseId; }

    @Override public final Object resume(Object arg) {
        switch (caseId) {
            // arg is an initialised Cipher. The stored wrapped key is decrypted with it, and the
            // app unlocks only when that yields a valid key.
            case 0: {
                LockVaultHolder vault = (LockVaultHolder) source;
                ActionCallback callback = (ActionCallback) owner;
                Context ctx = (Context) context;
                StateHolder db = (StateHolder) state;
                Cipher cipher = (Cipher) arg;
                cipher.getClass();
                vault.getClass();
                // A missing prefs entry skips decryption entirely and shows the same failure
                // message as a bad key.
                String wrapped = vault.prefs.getString("bio_wrapped_key", null);
                if (wrapped != null) {
                    byte[] combined = Base64.decode(wrapped, 2);
                    combined.getClass();
                    Object result;
                    // the first 12 bytes are skipped, the rest is the wrapped key
                    try {
                        result = cipher.doFinal(combined, 12, combined.length - 12);
                    } catch (Throwable th) {
                        // Any exception from doFinal is wrapped as a failure value instead of
                        // propagating, so a decryption error ends in the failure-message branch
                        // below.
                        result = ResultUtils.wrapFailure(th);
                    }
                    byte[] unwrapped = (byte[]) ((result instanceof kotlin.Result.Failure) ? null : result);
                    // Only a 32-byte result is accepted as the key. A null result or any other
                    // length is treated as failure.
                    if (unwrapped != null && unwrapped.length == 32) {
                        // On success the PIN failure counter is reset with a synchronous commit
                        // and the lockout time is cleared before the key is stored and lockedState
                        // is set.
                        vault.prefs.edit().putInt("pin_failed", 0).commit();
                        vault.key = unwrapped;
                        LockState.count = 0L;
                        LockState.unlocked.setValue(Boolean.TRUE);
                        ServerRepository repo = callback.serverRepository;
                        ConnectionStateHolder serversState = repo.serversFlow;
                        // With the key now set, the servers are re-parsed from repo.lastToken and
                        // pushed into serversState, and only then is UnlockContinuation case 1
                        // launched on the callback's scope.
                        List list = repo.parseServers(repo.lastToken);
                        serversState.getClass();
                        serversState.update(null, list);
                        Launchers.launch(callback.scope, null, null, new UnlockContinuation(callback, null, (byte) 1), 3);
                    } else {
                        db.setValue(ctx.getString(R.string.lock_fingerprint_failed));
                    }
                } else {
                    db.setValue(ctx.getString(R.string.lock_fingerprint_failed));
                }
                return UnitValue.INSTANCE;
            }
            // arg is a message or null. Null launches ConfigTask case 6 on the scope; a non-null
            // message is only written to db and nothing is launched.
            case 1: {
                CoroutineScope2 scope = (CoroutineScope2) source;
                StateHolder db = (StateHolder) state;
                ActionCallback callback = (ActionCallback) owner;
                Context ctx = (Context) context;
                String message = (String) arg;
                if (message == null) {
                    Launchers.launch(scope, null, null, new ConfigTask(callback, ctx, db, null, (byte) 6), 3);
                } else {
                    db.setValue(message);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                CoroutineScope2 scope = (CoroutineScope2) source;
                Context ctx = (Context) context;
                StateHolder db1 = (StateHolder) state;
                StateHolder db2 = (StateHolder) owner;
                Uri uri = (Uri) arg;
                Object unit = UnitValue.INSTANCE;
                // Only a non-null Uri starts AppSuspendBlock case 2, which receives the context,
                // the Uri and both holders; a null Uri leaves everything untouched.
                if (uri != null) {
                    Launchers.launch(scope, null, null, new AppSuspendBlock(ctx, uri, db1, db2, null, (byte) 2), 3);
                }
                return unit;
            }
            // Fills a lazy list: an optional name selector header, then the items whose name
            // matches the current selection.
            case 3: {
                Iterable list = (List) source;
                StateHolder selected = (StateHolder) state;
                StateHolder db1 = (StateHolder) owner;
                StateHolder db2 = (StateHolder) context;
                LazyListScope ls = (LazyListScope) arg;
                ls.getClass();
                // Null names are left out. The rest are de-duplicated and sorted, so [b, a, b,
                // null] becomes [a, b], whose size of 2 makes the selector appear.
                ArrayList names = new ArrayList();
                for (NamedItem item : (Iterable<NamedItem>) list) {
                    String name = item.name;
                    if (name != null) {
                        names.add(name);
                    }
                }
                List sortedNames = CollectionUtils.sorted(CollectionUtils.distinct(names));
                // The selector is added only when there are at least two distinct names; a single
                // name would offer nothing to choose.
                if (sortedNames.size() > 1) {
                    SortedStateBlock block = new SortedStateBlock((byte) 1);
                    block.first = selected;
                    block.second = sortedNames;
                    // The fence orders the field writes before the block is handed on, so whoever
                    // reads it sees the fields set. The same pattern follows each field setup
                    // below.
                    VarHandle.storeStoreFence();
                    LazyItems.item(ls, null, new ComposableLambda(-1256715698, true, block), 3);
                }
                ArrayList filtered = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    NamedItem item = (NamedItem) element;
                    // A null selection keeps every item. Otherwise FloatArrays.matches decides,
                    // and this includes items with a null name, even though those were kept out of
                    // the selector.
                    if ((String) selected.getValue() == null || FloatArrays.matches(item.name, (String) selected.getValue())) {
                        filtered.add(element);
                    }
                }
                SelectorFunction selector = new SelectorFunction((byte) 13);
                int size = filtered.size();
                ItemDescriptor descriptor = new ItemDescriptor((byte) 11);
                descriptor.second = selector;
                descriptor.first = filtered;
                VarHandle.storeStoreFence();
                ListItemProvider listItemProvider = new ListItemProvider((byte) 1);
                listItemProvider.first = filtered;
                VarHandle.storeStoreFence();
                FilterBlock filterBlock = new FilterBlock((byte) 0);
                filterBlock.first = filtered;
                filterBlock.second = db1;
                filterBlock.third = db2;
                VarHandle.storeStoreFence();
                // The item count is the filtered size, and the key, type and content lambdas all
                // index into that same filtered list, so they stay aligned.
                ls.items(size, descriptor, listItemProvider, new ComposableLambda(802480018, true, filterBlock));
                return UnitValue.INSTANCE;
            }
            // Emits one indexed entry per profile. Each entry is drawn by ProfileItemContent with
            // the list, the selected-id holder, the context and the selection holder.
            case 4: {
                ArrayList profileList = (ArrayList) source;
                db2 db = (db2) state;
                Context ctx = (Context) context;
                db2 db1 = (db2) owner;
                LazyListScope ls2 = (LazyListScope) arg;
                ls2.getClass();
                int size2 = profileList.size();
                ProfileItemContent content = new ProfileItemContent();
                content.profiles = profileList;
                content.selectedId = db;
                content.context = ctx;
                content.selection = db1;
                VarHandle.storeStoreFence();
                LazyItems.itemsIndexed(ls2, size2, new ComposableLambda(1350218188, true, content));
                return UnitValue.INSTANCE;
            }
            case 5: {
                List items = (List) source;
                ItemsFlow errorState = (StateHolder) state;
                ServerConfig config = (ServerConfig) owner;
                StateHolder db1 = (StateHolder) context;
                LazyListScope ls3 = (LazyListScope) arg;
                ls3.getClass();
                // An error header row goes first, but only while errorState currently holds an
                // ErrorInfo.
                ErrorInfo errInfo = (ErrorInfo) errorState.getValue();
                if (errInfo != null) {
                    UpdateAction updateAction = new UpdateAction((byte) 0);
                    updateAction.first = config;
                    updateAction.second = errInfo;
                    VarHandle.storeStoreFence();
                    LazyItems.item(ls3, null, new ComposableLambda(-894212503, true, updateAction), 3);
                }
                // count is the number of items whose isSelected() is false; for example, three
                // items with one selected give 2. A wrap below zero is reported as a count
                // overflow.
                int count = 0;
                if (items == null || !items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        if (!((Selectable) iterator.next()).isSelected()) {
                            count++;
                            if (count < 0) {
                                IndexChecks.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // The count row is always added, after the optional error row and before the
                // sorted items.
                CountUpdate countUpdate = new CountUpdate((byte) 1);
                countUpdate.second = items;
                countUpdate.first = count;
                countUpdate.third = db1;
                VarHandle.storeStoreFence();
                LazyItems.item(ls3, null, new ComposableLambda(-853188025, true, countUpdate), 3);
                // The displayed rows use a copy sorted by FocusAndBoundsComparator case 16, and
                // the key, type and content lambdas all read that sorted list.
                List sortedItems = CollectionUtils.sortedWith(
                        items, new FocusAndBoundsComparator((byte) 16));
                SelectorFunction selector2 = new SelectorFunction((byte) 14);
                int size3 = sortedItems.size();
                ItemDescriptor descriptor2 = new ItemDescriptor((byte) 10);
                descriptor2.second = selector2;
                descriptor2.first = sortedItems;
                VarHandle.storeStoreFence();
                ItemTypeProvider itemTypeProvider = new ItemTypeProvider((byte) 6);
                itemTypeProvider.first = sortedItems;
                VarHandle.storeStoreFence();
                ItemRenderer itemContent = new ItemRenderer((byte) 2);
                itemContent.first = sortedItems;
                VarHandle.storeStoreFence();
                ls3.items(size3, descriptor2, itemTypeProvider, new ComposableLambda(802480018, true, itemContent));
                return UnitValue.INSTANCE;
            }
            // arg is unused. Whether notifyState is ready decides if a result subscription is
            // registered.
            case 6: {
                LauncherState notifyState = (LauncherState) source;
                LauncherRef scopeRef = (LauncherRef) owner;
                PrefsRef prefsRef = (PrefsRef) context;
                FlowRef flowRef = (FlowRef) state;
                DisposableEffectScope input = (DisposableEffectScope) arg;
                // The collector is wired to the result holder, the success handler and a fresh
                // ValueRef, and the visitor registers it together with the error handler.
                if (notifyState.isReady()) {
                    CameraResultHolder holder = notifyState.resultHolder;
                    ResultHandler success = notifyState.successHandler;
                    ResultHandler error = notifyState.errorHandler;
                    ValueRef ref = new ValueRef();
                    ResultCollector collector = new ResultCollector((byte) 24);
                    collector.first = holder;
                    collector.second = success;
                    collector.third = ref;
                    VarHandle.storeStoreFence();
                    ResultRegistry visitor = scopeRef.renderVisitor;
                    visitor.register(prefsRef, flowRef, collector, error);
                    // The same subscription is stored three times: in scopeRef.ref, in the
                    // collector's ValueRef so the collector can reach it, and on notifyState.
                    ScopeSubscription subscription = new ScopeSubscription(scopeRef, visitor);
                    scopeRef.ref.set(subscription);
                    ref.value = subscription;
                    notifyState.subscription = subscription;
                    return new DoneToken((byte) 1);
                }
                // When the state is not ready nothing is registered, but a DoneToken of the same
                // kind is still returned.
                DoneToken fifoToken = new DoneToken((byte) 1);
                return fifoToken;
            }
            // One fling frame: the offset change since the last frame is handed to
            // scroller.scrollBy.
            case 7: {
                FloatHolder lastOffset = (FloatHolder) source;
                Decelerator scroller = (Decelerator) owner;
                FloatHolder velocityHolder = (FloatHolder) context;
                Marker marker = (Marker) state;
                FlingFrame dragState = (FlingFrame) arg;
                float f = ((Number) dragState.offsetState.getValue()).floatValue()
                        - lastOffset.value;
                float f2 = scroller.scrollBy(f);
                // lastOffset is re-read from the state rather than adding f, and the velocity is
                // converted through the animation's converter for later use.
                lastOffset.value = ((Number) dragState.offsetState.getValue()).floatValue();
                velocityHolder.value = ((Number) dragState.animation.converter.resume(dragState.velocity))
                        .floatValue();
                // If scrollBy consumed noticeably less than asked, the fling is ended. For
                // example, f = 10 and f2 = 9 differ by 1 > 0.5, so isFlinging becomes false and
                // the stopper runs.
                if (Math.abs(f - f2) > 0.5f) {
                    dragState.isFlinging.setValue(Boolean.FALSE);
                    dragState.stopper.invoke();
                }
                marker.getClass();
                return UnitValue.INSTANCE;
            }
            // arg is the new text and must not be null. The db1 flag is cleared before
            // updateValidatedInput receives the text and the other three holders.
            case 8: {
                StateHolder db1 = (StateHolder) state;
                StateHolder db2 = (StateHolder) source;
                StateHolder db3 = (StateHolder) owner;
                StateHolder db4 = (StateHolder) context;
                String input = (String) arg;
                input.getClass();
                db1.setValue(Boolean.FALSE);
                ComposeScreens.updateValidatedInput(db2, db3, db4, input);
                return UnitValue.INSTANCE;
            }
            // Per-frame animation tick; arg is the frame time in the runner's clock.
            case 9: {
                ItemsFlow overrideState = (StateHolder) state;
                AnimationRunner runner = (AnimationRunner) source;
                FloatHolder scaleHolder = (FloatHolder) owner;
                CoroutineScope2 scope = (CoroutineScope2) context;
                long frameTime = (Long) arg;
                // When overrideState holds a nested value, that value replaces the frame time as
                // play time. The frame time is still used as the new start time below.
                ItemsFlow override = (ItemsFlow) overrideState.getValue();
                long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long start = runner.startTime;
                NodeVector animations = runner.animations;
                // Everything restarts when no start has been recorded (Long.MIN_VALUE) or the
                // clock's duration scale changed since it was last read. Each entry's restart flag
                // makes it take the next scaled time as its own start.
                if (start == Long.MIN_VALUE || scaleHolder.value != TraceFlags.durationScale(scope.getCoroutineContext())) {
                    runner.startTime = frameTime;
                    Object[] entries = animations.items;
                    int entryCount = animations.size;
                    for (int i2 = 0; i2 < entryCount; i2++) {
                        ((DelegatedState) entries[i2]).restart = true;
                    }
                    scaleHolder.value = TraceFlags.durationScale(scope.getCoroutineContext());
                }
                float scale = scaleHolder.value;
                // A scale of zero skips animation: each entry jumps straight to its curve's target
                // value and is flagged to restart. This also avoids dividing by zero below.
                if (scale == 0.0f) {
                    Object[] entries = animations.items;
                    int entryCount = animations.size;
                    for (int i2 = 0; i2 < entryCount; i2++) {
                        DelegatedState animation = (DelegatedState) entries[i2];
                        Object target = animation.lastUpdate.getTargetValue();
                        animation.delegate.setValue(target);
                        animation.restart = true;
                    }
                } else {
                    // Elapsed time is divided by the scale, so 1000 elapsed at scale 2.0 gives 500
                    // and the curves advance at half speed.
                    long scaledTime = (long) ((playTime - runner.startTime) / scale);
                    Object[] entries = animations.items;
                    int entryCount = animations.size;
                    boolean finished = true;
                    int i3 = 0;
                    while (i3 < entryCount) {
                        DelegatedState animation = (DelegatedState) entries[i3];
                        // Only entries whose isRunning is false are stepped. isRunning then takes
                        // curve.isFinishedAt, so an entry stops being stepped once its curve
                        // reports finished.
                        if (!animation.isRunning) {
                            animation.animator.runningState.setValue(Boolean.FALSE);
                            if (animation.restart) {
                                animation.restart = false;
                                animation.startTime = scaledTime;
                            }
                            long elapsedTime = scaledTime - animation.startTime;
                            Object value = animation.lastUpdate.getValueFromNanos(elapsedTime);
                            animation.delegate.setValue(value);
                            animation.isRunning = animation.lastUpdate.isFinishedFromNanos(elapsedTime);
                        }
                        if (!animation.isRunning) {
                            finished = false;
                        }
                        i3++;
                    }
                    // running stays true while any entry still has isRunning false.
                    runner.running.setValue(Boolean.valueOf(!finished));
                }
                return UnitValue.INSTANCE;
            }
            // Adds up the measured sizes along the main axis for each layout pass.
            case 10: {
                LayoutResult result = (LayoutResult) arg;
                IntHolder counter = (IntHolder) owner;
                List list = (List) context;
                ScrollConfig config = (ScrollConfig) state;
                ArrayList heights = (ArrayList) source;
                SizeList sizes = result.sizes;
                int sizeCount = sizes != null ? sizes.count() : 0;
                int totalEstHeight = 0;
                // Each size is a packed long: Vertical takes its low 32 bits and any other axis
                // the high 32 bits. Null sizes count as zero.
                for (int index = 0; index < sizeCount; index++) {
                    totalEstHeight += (int) (config.orientation
                            == Orientation.Vertical
                            ? (result.sizes != null ? result.sizes.sizeAt(index) : 0L) & 4294967295L
                            : (result.sizes != null ? result.sizes.sizeAt(index) : 0L) >> 32);
                }
                // The total is recorded only when a heights list was supplied; the counter below
                // advances either way.
                if (heights != null) {
                    heights.add(Integer.valueOf(totalEstHeight));
                }
                // counter goes up by one per call until it equals list.size() and then stays
                // there.
                if (counter.value != list.size()) {
                    counter.value++;
                }
                return UnitValue.INSTANCE;
            }
            // arg is unused. An active InputSession bound to the target, state and options is
            // stored on caller.
            case 11: {
                InputTarget target = (InputTarget) owner;
                Caller caller = (Caller) source;
                InputOptions options = (InputOptions) state;
                TextInputState inputState = (TextInputState) context;
                DisposableEffectScope input = (DisposableEffectScope) arg;
                InputSession session = new InputSession();
                session.target = target;
                session.state = inputState;
                session.options = options;
                session.active = true;
                VarHandle.storeStoreFence();
                caller.session = session;
                // The returned DisposeAction case 8 keeps the caller so that session can be
                // reached later.
                DisposeAction action = new DisposeAction((byte) 8);
                action.first = caller;
                VarHandle.storeStoreFence();
                return action;
            }
            // One fling frame against a scrollable. delta is the new offset minus what has been
            // consumed so far.
            case 12: {
                FloatHolder consumed = (FloatHolder) source;
                ScrollFlingHandler handler = (ScrollFlingHandler) owner;
                WheelScrollScope scrollable = (WheelScrollScope) context;
                FlingCheck check = (FlingCheck) state;
                FlingFrame dragState = (FlingFrame) arg;
                Object unit = UnitValue.INSTANCE;
                MutableValue offsetState = dragState.offsetState;
                SuspendBlock stopper = dragState.stopper;
                MutableValue flinging = dragState.isFlinging;
                float delta = ((Number) offsetState.getValue()).floatValue()
                        - consumed.value;
                // A non-negligible delta is converted with scrollOffsetToPixels. If part of it is
                // left unconsumed, the fling stops right away and consumed is not advanced.
                if (!BaseExecutorHolder.isNegligible(delta)) {
                    float consumedScroll =
                            handler.scrollBy(scrollable, delta);
                    if (!BaseExecutorHolder.isNegligible(delta - consumedScroll)) {
                        flinging.setValue(Boolean.FALSE);
                        stopper.invoke();
                        return unit;
                    }
                    // consumed moves only by fully accepted deltas. For example, 40 consumed and
                    // an offset of 55 give a delta of 15; if all 15 is taken, consumed becomes 55.
                    consumed.value += delta;
                }
                // check gets the new consumed total and can end the fling even when every delta
                // was accepted.
                if (((Boolean) check.resume(consumed.value))
                        .booleanValue()) {
                    flinging.setValue(Boolean.FALSE);
                    stopper.invoke();
                }
                return unit;
            }
            // arg is a message and must be non-null, since getClass throws on null.
            case 13: {
                CoroutineScope2 scope = (CoroutineScope2) owner;
                StateHolder db = (StateHolder) state;
                ServiceState serviceState = (ServiceState) source;
                Context ctx = (Context) context;
                String message = (String) arg;
                message.getClass();
                db.setValue(null);
                // db is cleared and the message shown as a short toast. The status is reset to
                // Idle before CacheLookupCoroutine case 1 is launched on the scope.
                Toast.makeText(ctx, message, 0).show();
                Idle idle = Idle.INSTANCE;
                serviceState.status.setValue(idle);
                Launchers.launch(scope, null, null, new CacheLookupCoroutine(serviceState, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            }
            // arg is the request and must be non-null. The flag is set before dispatch, so it is
            // already true while dispatch runs.
            case 14: {
                HandledFlag flag = (HandledFlag) source;
                Dispatcher dispatcher = (Dispatcher) owner;
                NavTarget target = (NavTarget) context;
                Bundle bundle = (Bundle) state;
                NavRequest request = (NavRequest) arg;
                request.getClass();
                flag.handled = true;
                dispatcher.dispatch(target, bundle, request, java.util.Collections.emptyList());
                return UnitValue.INSTANCE;
            }
            // Starts a QR scan and returns a ScanResult holding the stop flag, the executor and
            // the result ref, so the caller can stop it later.
            case 15: {
                Context ctx = (Context) context;
                ScanCallback callback = (ScanCallback) source;
                StateHolder db = (StateHolder) state;
                ScanHost host = (ScanHost) owner;
                ((DisposableEffectScope) arg).getClass();
                // Every call creates its own single-thread executor; the returned ScanResult keeps
                // a reference to it.
                ExecutorService routerExecutor = Executors.newSingleThreadExecutor();
                ReaderHolder readerHolderRef = ReaderHolder.INSTANCE;
                ctx.getClass();
                ReaderHolder holder = ReaderHolder.INSTANCE;
                ScanLoader loader;
                // The reader loader is created lazily, once, under holder.lock and then shared by
                // every later scan through ReaderHolder.INSTANCE.
                synchronized (holder.lock) {
                    loader = holder.instance;
                    if (loader == null) {
                        ReaderFactory factory = new ReaderFactory(ctx);
                        ReaderLoader loader2 = new ReaderLoader((byte) 9);
                        loader2.first = holder;
                        loader2.second = factory;
                        VarHandle.storeStoreFence();
                        loader = FloatArrays.create(loader2);
                        holder.instance = loader;
                    }
                }
                ScanHandler scanHandler = new ScanHandler(ctx, (byte) 6);
                ScanResultMapper mapper = new ScanResultMapper((byte) 8);
                mapper.first = scanHandler;
                VarHandle.storeStoreFence();
                // The loaded value is mapped through ScanHandler case 6 on a direct executor, so
                // no thread switch happens before ScanState sees it.
                FutureResult future = FloatArrays.transform(loader, mapper,
                        IoDispatchers.directExecutor());
                ValueRef ref = new ValueRef();
                // The reader looks only for QR_CODE; the remaining options are passed
                // positionally.
                BarcodeReader.Options readerOptions =
                        new BarcodeReader.Options(SetUtils.setOf(BarcodeReader.Format.QR_CODE),
                                true, false, false, false, false, null, 0, 0, 0, 0,
                                false, false, false, false, false, null, null, 262140,
                                null);
                BarcodeReader reader = new BarcodeReader(readerOptions);
                // ScanState gets both done and stopped, but the returned ScanResult exposes only
                // stopped and not done.
                AtomicBoolean done = new AtomicBoolean(false);
                AtomicBoolean stopped = new AtomicBoolean(false);
                ScanState scanState = new ScanState();
                scanState.stopped = stopped;
                scanState.resultRef = ref;
                scanState.executor = routerExecutor;
                scanState.future = future;
                scanState.callback = callback;
                scanState.reader = reader;
                scanState.handled = done;
                scanState.context = ctx;
                scanState.state = db;
                scanState.host = host;
                VarHandle.storeStoreFence();
                // ScanState runs on the main executor once the future completes.
                future.addListener(scanState, ctx.getMainExecutor());
                ScanResult result = new ScanResult((byte) 3);
                result.first = stopped;
                result.second = routerExecutor;
                result.third = ref;
                VarHandle.storeStoreFence();
                return result;
            }
            // arg is a message and must be non-null.
            default: {
                CoroutineScope2 scope = (CoroutineScope2) owner;
                StateHolder db = (StateHolder) state;
                SelectionState selectionState = (SelectionState) source;
                Context ctx = (Context) context;
                String message = (String) arg;
                // Shows the message as a short toast after clearing db. selectionSetState is then
                // reset to Idle before SessionRefreshJob case 1 is launched on the scope.
                message.getClass();
                db.setValue(null);
                Toast.makeText(ctx, message, 0).show();
                Idle idle = Idle.INSTANCE;
                selectionState.selectionSetState.setValue(idle);
                Launchers.launch(scope, null, null, new SessionRefreshJob(selectionState, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
