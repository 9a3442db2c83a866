/*
 * One class serving several unrelated roles, chosen by the kind byte and by the constructor used:
 * a float animation holder, a guarded entry table, a scheduled-task canceller, a surface and
 * preview callback, a typeface result dispatcher, a decode options builder and a serializer cache.
 * owner and state are untyped slots whose meaning depends on the role; each method casts them to
 * the types it needs, so calling a method meant for another role fails with ClassCastException.
 * Work handed to executors is built field by field, then published after a store-store fence.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.serialization.KSerializer;

public final class MultiNode implements SerializerSource, CancelableCallback, RefSupplier, el2, ValueTransformer, EventPredicate {

    /**
     * Only cancel, onError and onNext branch on kind; every other method ignores it and relies on
     * what owner and state hold.
     */
    public final byte kind;
    public Object owner;
    public Object state;

    /**
     * Leaves owner and state null; the caller must fill them for the role in use.
     */
    public MultiNode(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 9 starts with state as a te at 0.0F built from Converters.floatConverter, and with no
     * job in owner.
     */
    public MultiNode() {
        this.kind = 9;
        final ValueConverter converter = Converters.floatConverter;
        final Float initial = 0.0F;
        this.state = new te(converter, initial, (ye) converter.i(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public MultiNode(MultiNode parent, final PrefsRef prefs) {
        this.kind = 17;
        this.owner = parent;
        this.state = prefs;
    }

    public MultiNode(EntryStore store, ClientFactory factory) {
        this.kind = 18;
        // The getClass calls reject null arguments with NullPointerException.
        store.getClass();
        factory.getClass();
        this.owner = store;
        this.state = factory;
    }

    public final void animateTo(final float n, final DensityRef densityRef, final CoroutineScope2 coroutineScope2) {
        // Offsets no larger than densityRef.toPx(1.0f) are ignored and leave any running animation
        // untouched.
        if (n <= densityRef.toPx(1.0f)) {
            return;
        }
        final TraceToken begin = TraceSession.begin();
        n61 access = null;
        if (begin != null) {
            access = begin.getState();
        }
        // Tracing is paused for the body and restored in finally, so it comes back even when
        // launching throws.
        final TraceToken pause = TraceSession.pause(begin);
        try {
            // The current value is read before the previous job is cancelled, so the new target
            // starts from where the animation stood.
            final float floatValue = ((Number)((te)this.state).M.getValue()).floatValue();
            final Suspendable owner = (SuspendSource)this.owner;
            if (owner != null) {
                owner.cancel(null);
            }
            // When Q is set on the current te, it is copied with target current - n, for example
            // 10.0 - 4.0 = 6.0; otherwise a new te starts at -n.
            if (((te)this.state).Q) {
                this.state = ModifierMaterializer.copyWithTarget((te)this.state, floatValue - n);
            }
            else {
                this.state = new te(Converters.floatConverter, -n, null, 0x3c);
            }
            // The launched job is kept in owner so that the next animateTo or reset can cancel it.
            this.owner = TorrentUiUtils.launch(coroutineScope2, null, null, new AnimateToLambda(this, null, (byte) 7), 3);
        }
        finally {
            TraceSession.end(begin, pause, access);
        }
    }

    private final void clear() {
    }

    /**
     * Only kind 3 acts: it sets the AtomicBoolean flag, cancels the ScheduledFuture with
     * interruption and clears owner, so a second call finds null and does nothing.
     */
    @Override
    public final void cancel() {
        switch (this.kind) {
            case 3: {
                final pe4 out = (pe4)this.owner;
                if (out != null) {
                    ((AtomicBoolean) out.M).set(true);
                    ((ScheduledFuture) out.L).cancel(true);
                }
                this.owner = null;
            }
        }
    }

    /**
     * containsKey, removeEntry, getEntry and entriesFor all lock on state before touching the
     * EntryTable in owner, so on one instance they run one at a time.
     */
    public final boolean containsKey(final ae4 workGenerationalId) {
        synchronized (this.state) {
            return ((EntryTable)this.owner).entries.containsKey(workGenerationalId);
        }
    }

    /** The view of the input method manager role (owner), whose manager inputMethodManager gives. */
    public final Object getView() {
        return this.owner;
    }

    public final InputMethodManager inputMethodManager() {
        return (InputMethodManager)((js1)this.state).getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean d() {
        return ((el2)this.owner).d();
    }

    @Override
    public final List a(final Integer n) {
        // The owner's list is fetched with null, not with n.
        final List merge = ((el2)this.owner).a(null);
        final Placer placer = (Placer)this.state;
        final int count = placer.count;
        // A negative placer.count returns the owner's list unchanged; otherwise that list is
        // combined with an entry built from placer, n, count and placer.computeIndex(count,
        // placer.base).
        if (count < 0) {
            return merge;
        }
        return SortedListHelper.plus(nl1.h(placer, n, count, placer.computeIndex(count, placer.base)), merge);
    }

    public final void onTypefaceLoaded(final FontResult fontResult) {
        final SwitchableExecutor switchableExecutor = (SwitchableExecutor)this.state;
        final WorkCallback callback = (WorkCallback)this.owner;
        final int resultCode = fontResult.resultCode;
        // A resultCode of 0 sends a TypefaceTask carrying the typeface; any other code sends a
        // FailureTask carrying that code. Both run on the SwitchableExecutor from state, with
        // owner as the callback.
        if (resultCode == 0) {
            final Typeface typeface = fontResult.typeface;
            final TypefaceTask typefaceTask = new TypefaceTask((byte)1);
            typefaceTask.callback = callback;
            typefaceTask.typeface = typeface;
            // The fence keeps the task's field stores ordered before the handoff to the executor.
            VarHandle.storeStoreFence();
            switchableExecutor.execute(typefaceTask);
        }
        else {
            final FailureTask o = new FailureTask();
            o.callback = callback;
            o.resultCode = resultCode;
            VarHandle.storeStoreFence();
            switchableExecutor.execute(o);
        }
    }

    /** Builds the decode options for a request, falling back to ARGB_8888 where the requested config can't be used. */
    public final DecodeOptions createOptions(final ImageLoadRequest request, final TargetSize size) {
        final Context context = request.context;
        final ScaleMode scale = request.scale;
        final PrecisionMode precision = request.precision;
        final FileStore fileStore = request.fileStore;
        final CacheMode memoryCachePolicy = request.memoryCachePolicy;
        final CacheMode diskCachePolicy = request.diskCachePolicy;
        final CacheMode networkCachePolicy = request.networkCachePolicy;
        final ExtraKey bitmapConfigKey = ImageExtraKeys.bitmapConfig;
        Bitmap.Config config = (Bitmap.Config) ExtrasLookup.getExtra(request, bitmapConfigKey);
        final ExtraKey allowRgb565Key = ImageExtraKeys.allowRgb565;
        final boolean allowRgb565 = (Boolean) ExtrasLookup.getExtra(request, allowRgb565Key);
        final ExtraKey transformationsKey = TransformationKeys.transformations;
        // 0 when transformations are present and the requested config is not in
        // BitmapConfigSets.transformSafe; for example, one transformation with a config outside
        // that set gives 0 and later forces ARGB_8888.
        final int transformationsValid = !((List) ExtrasLookup.getExtra(request, transformationsKey)).isEmpty() && !ArrayHelpers.contains(BitmapConfigSets.transformSafe, (Bitmap.Config) ExtrasLookup.getExtra(request, bitmapConfigKey)) ? 0 : 1;
        final Bitmap.Config requestedConfig = (Bitmap.Config) ExtrasLookup.getExtra(request, bitmapConfigKey);
        final Bitmap.Config hardware = Bitmap.Config.HARDWARE;
        int hardwareValid;
        if (requestedConfig == hardware) {
            // HARDWARE is refused only when allowHardware is false; otherwise state is just
            // checked for non-null.
            if ((Bitmap.Config) ExtrasLookup.getExtra(request, bitmapConfigKey) == hardware && !(Boolean) ExtrasLookup.getExtra(request, ImageExtraKeys.allowHardware)) {
                hardwareValid = 0;
            } else {
                ((HardwareBitmapPolicy) this.state).getClass();
                hardwareValid = 1;
            }
        } else {
            hardwareValid = 1;
        }
        if (transformationsValid == 0 || hardwareValid == 0) {
            config = Bitmap.Config.ARGB_8888;
        }
        boolean useRgb565;
        // RGB_565 stays allowed only when there are no transformations and the config is not
        // ALPHA_8.
        if (allowRgb565 && ((List) ExtrasLookup.getExtra(request, transformationsKey)).isEmpty() && config != Bitmap.Config.ALPHA_8) {
            useRgb565 = true;
        } else {
            useRgb565 = false;
        }
        final Map defaultExtras = request.defaults.extras.map;
        final Map requestExtras = request.extras.map;
        defaultExtras.getClass();
        requestExtras.getClass();
        // putAll runs after the defaults are copied, so a key present in both keeps the request's
        // value.
        final AbstractMap merged = new LinkedHashMap<>(defaultExtras);
        merged.putAll(requestExtras);
        final Map extras = new LinkedHashMap<>(merged);
        // The config key is written only when the chosen config differs from the request's, and it
        // is removed rather than stored as null.
        if (config != (Bitmap.Config) ExtrasLookup.getExtra(request, bitmapConfigKey)) {
            if (config != null) {
                extras.put(bitmapConfigKey, config);
            } else {
                extras.remove(bitmapConfigKey);
            }
        }
        // Likewise, allowRgb565 is written only when the decision differs from what was requested.
        if (useRgb565 != ((Boolean) ExtrasLookup.getExtra(request, allowRgb565Key)).booleanValue()) {
            extras.put(allowRgb565Key, useRgb565);
        }
        final Object defaultBundle = ExtrasBundle.defaultInstance;
        final Map readOnlyExtras = MapHelpers.readOnly(extras);
        final ExtrasBundle bundle = new ExtrasBundle();
        bundle.map = readOnlyExtras;
        VarHandle.storeStoreFence();
        final DecodeOptions options = new DecodeOptions();
        options.context = context;
        options.size = size;
        options.scale = scale;
        options.precision = precision;
        options.fileStore = fileStore;
        options.memoryCachePolicy = memoryCachePolicy;
        options.diskCachePolicy = diskCachePolicy;
        options.networkCachePolicy = networkCachePolicy;
        options.extras = bundle;
        VarHandle.storeStoreFence();
        return options;
    }

    @Override
    public final void onError(final Throwable t) {
        switch (this.kind) {
            case 6: {
                final byte surfaceTarget = ((NodeState)this.owner).surfaceTarget;
                // For kind 6, a CancellationException while surfaceTarget is 2 is logged only at
                // verbose level, and every other failure is logged as a warning that names the
                // target. Other kinds forward the error to the Downstream in owner.
                if (surfaceTarget == 2 && t instanceof CancellationException) {
                    Placeholder.logVerbose("DualSurfaceProcessorNode", 3);
                    return;
                }
                Placeholder.logWarn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TraceSession.describe(surfaceTarget), t);
                break;
            }
            default: {
                ((Downstream)this.owner).onFailure(t);
            }
        }
    }

    @Override
    public final void onNext(final Object o) {
        switch (this.kind) {
            case 6: {
                // Kind 6 null-checks the event and passes it on through state; other kinds ignore
                // o and report the PreviewPayload held in state to owner.
                final RequestEvent requestEvent = (RequestEvent)o;
                requestEvent.getClass();
                ((ws3) ((dn)this.state).b).b(requestEvent);
                break;
            }
            default: {
                ((Downstream)this.owner).onSuccess((PreviewPayload)this.state);
            }
        }
    }

    public final void reset() {
        final Suspendable owner = (SuspendSource)this.owner;
        if (owner != null) {
            owner.cancel(null);
        }
        // The cancelled job stays in owner, and state restarts at 0.0F.
        this.state = new te(Converters.floatConverter, (float) 0.0, null, 0x3c);
    }

    @Override
    public final StateRef apply() {
        return ((RefFactory)this.owner).createRef(this.state);
    }

    @Override
    public final Object transform(final TransformContext valueSource, final Object o) {
        return ((SuspendFunction2)this.owner).invoke(valueSource, o);
    }

    public final WorkItem removeEntry(final ae4 workGenerationalId) {
        synchronized (this.state) {
            return (WorkItem)((EntryTable)this.owner).entries.remove(workGenerationalId);
        }
    }

    public final WorkItem getEntry(final ae4 workGenerationalId) {
        synchronized (this.state) {
            return ((EntryTable)this.owner).get(workGenerationalId);
        }
    }

    public final List entriesFor(final String s) {
        s.getClass();
        synchronized (this.state) {
            return ((EntryTable)this.owner).entriesByTag(s);
        }
    }

    @Override
    public final boolean accepts(final Event event) {
        return true;
    }

    public final void enqueueUpdate(final WorkItem workItem, final int index) {
        workItem.getClass();
        // The update runs on the factory's executor with the store from owner, the item and the
        // index.
        final ClientFactory clientFactory = (ClientFactory)this.state;
        final EntryStore owner = (EntryStore)this.owner;
        owner.getClass();
        final UpdateTask updateTask = new UpdateTask((byte)1);
        updateTask.store = owner;
        updateTask.item = workItem;
        updateTask.index = index;
        VarHandle.storeStoreFence();
        ((kf3)clientFactory.executor).execute(updateTask);
    }

    public final void enqueueRemove(final WorkItem workItem, final WorkCallback callback) {
        workItem.getClass();
        final ClientFactory clientFactory = (ClientFactory)this.state;
        final EnqueueTask enqueueTask = new EnqueueTask((byte)13);
        // The task holds this node as its owner, along with the item and the callback.
        enqueueTask.owner = this;
        enqueueTask.item = workItem;
        enqueueTask.callback = callback;
        VarHandle.storeStoreFence();
        ((kf3)clientFactory.executor).execute(enqueueTask);
    }

    @Override
    public final Object serializerFor(final SerializerType serializerType, final ArrayList list) {
        final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)this.state;
        final Class javaClass = ComposeHelpers.getJavaClass(serializerType);
        // Two-level cache: first per class in state, then per list of type arguments. putIfAbsent
        // keeps whichever cache a concurrent caller stored first, so all callers share it.
        Object cache = concurrentHashMap.get(javaClass);
        if (cache == null) {
            cache = new SerializerCache();
            final Object previous = concurrentHashMap.putIfAbsent(javaClass, cache);
            if (previous != null) {
                cache = previous;
            }
        }
        final SerializerCache serializerCache = (SerializerCache)cache;
        final ArrayList serializersForParameters = new ArrayList<>(c80.d0(list, 10));
        for (int size = list.size(), i = 0; i < size; ++i) {
            final Object value = list.get(i);
            serializersForParameters.add(new TypeArgument((TypeArgument)value));
        }
        final ConcurrentHashMap concurrentHashMap2 = serializerCache.map;
        Object o;
        if ((o = concurrentHashMap2.get(serializersForParameters)) == null) {
            Object invoke;
            // Any Throwable from the factory in owner is captured as a failure value instead of
            // being thrown, and it is cached like a success.
            try {
                invoke = (KSerializer)((SuspendFunction2)this.owner).invoke(serializerType, list);
            }
            catch (final Throwable t) {
                invoke = ResultUtils.failure(t);
            }
            final Result2 result2 = Result2.success(invoke);
            // If another thread stored a result first, that result wins and this one is dropped.
            if ((o = concurrentHashMap2.putIfAbsent(serializersForParameters, result2)) == null) {
                o = result2;
            }
        }
        // Returns the cached value, which is the failure object when creation threw.
        return ((Result2)o).value;
    }
}
