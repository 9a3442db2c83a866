/*
 * Holds three untyped slots (boundary, mediaType, parts) whose meaning depends on the method
 * called. As a multipart builder it keeps a boundary, a multipart media type and a list of parts,
 * which build() turns into a request body. Other methods read the same slots as other things:
 * three tracked sets, a work database with an inserter, a per-format size cache with its stream
 * map and corrector, an event registry with a handler, or pending items with a processor and a
 * future holder. Each method casts the slots to the types it needs, so an instance must be built
 * with matching contents for the methods used on it, or a ClassCastException results. No method
 * synchronizes, so callers must confine an instance to one thread or guard it themselves.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import okhttp3.MediaType;

public final class MultipartBuilder implements Releasable, FutureCallback {

    /**
     * Shared instance with all three slots null. Any method that dereferences a slot on it throws
     * NullPointerException, so it fits only where slots are never read.
     */
    public static final MultipartBuilder EMPTY = new MultipartBuilder(null, null, null);

    public Object boundary;
    public Object mediaType;
    public Object parts;

    /**
     * Prepares a fresh multipart builder. A random UUID string, passed through Base642.encode,
     * becomes the boundary, so separately built bodies get distinct boundaries. The media type
     * starts as MultipartRequestBody.DEFAULT_TYPE, and parts starts as an empty mutable list that
     * addPart appends to.
     */
    public MultipartBuilder() {

        String string = UUID.randomUUID().toString();
        string.getClass();

        ByteData boundary = ByteData.EMPTY;
        ByteData b = Base642.encode(string);
        MediaType mediaType = MultipartRequestBody.DEFAULT_TYPE;

        this.boundary = b;
        this.mediaType = mediaType;
        this.parts = new ArrayList();

    }

    /**
     * Stores the three values exactly as given, without checks. EMPTY and copy both rely on it.
     */
    public MultipartBuilder(PrimaryValue primary, SecondaryValue secondary, TertiaryValue tertiary) {

        this.boundary = primary;
        this.mediaType = secondary;
        this.parts = tertiary;

    }

    /**
     * Leaves all three slots null, like EMPTY.
     */
    public MultipartBuilder(int f) {

    }

    /**
     * For example, a mask of 5 (bits 1 and 4) keeps the source's boundary and parts and uses the
     * given secondary value. source.getClass() makes a null source fail even when the mask is 0
     * and no slot is read from it.
     */
    public static MultipartBuilder copy(MultipartBuilder source, PrimaryValue primary, SecondaryValue secondary, TertiaryValue tertiary, int i) {

        // Each set bit of the mask takes the matching value over from the source.
        PrimaryValue first = (i & 1) != 0 ? (PrimaryValue) source.boundary : primary;
        SecondaryValue second = (i & 2) != 0 ? (SecondaryValue) source.mediaType : secondary;
        TertiaryValue third = (i & 4) != 0 ? (TertiaryValue) source.parts : tertiary;

        source.getClass();
        MultipartBuilder copy = new MultipartBuilder(first, second, third);

        return copy;

    }

    /**
     * Files a node into the three sets by the event's ordinal. Ordinal 0 adds it to the first and
     * third sets, and ordinal 1 to the second and third. Ordinals 2 and 3 add it only to the third
     * set when it has an attachment; otherwise it goes to the first set (ordinal 2) or the second
     * set (ordinal 3). Any other ordinal goes to Errors.unreachable().
     */
    public final void dispatch(TrackedNode user, ChangeKind event) {

        TrackedSet firstSet = (TrackedSet) this.boundary;
        TrackedSet secondSet = (TrackedSet) this.mediaType;
        TrackedSet thirdSet = (TrackedSet) this.parts;

        int ordinal = event.ordinal();

        switch (ordinal) {

            case 0:
                firstSet.add(user);
                thirdSet.add(user);
                break;

            case 1:
                secondSet.add(user);
                thirdSet.add(user);
                break;

            case 2:
                if (!(user.attachment == null)) {
                    thirdSet.add(user);
                } else {
                    firstSet.add(user);
                }
                break;

            case 3:
                if (!(user.attachment == null)) {
                    thirdSet.add(user);
                } else {
                    secondSet.add(user);
                }
                break;

            default:
                Errors.unreachable();
                break;

        }

    }

    /**
     * Wraps a text value as a form-data part with a null filename and appends it. The value is
     * null-checked before the body is created. parts must hold the ArrayList set up by the
     * no-argument constructor.
     */
    public final void addPart(String name, String value) {

        value.getClass();

        BodyPart part = PartFactory.formData(name, null, RequestBodies.create(value, null));

        ArrayList partList = (ArrayList) this.parts;

        partList.add(part);

    }

    /**
     * Rejects an empty part list through Errors.illegalState, and returns null only if that call
     * returns normally. Otherwise the content type is the media type's string with the boundary
     * appended. For example, a type printing as multipart/mixed with boundary abc gives
     * "multipart/mixed; boundary=abc". The content length is left at -1 rather than computed here.
     */
    public final MultipartRequestBody build() {

        ArrayList partList = (ArrayList) this.parts;

        if (!(!partList.isEmpty())) {
            Errors.illegalState("Multipart body must have at least one part.");
            return null;
        }
        Object defaultType = MultipartRequestBody.DEFAULT_TYPE;

        ByteData boundaryData = (ByteData) this.boundary;
        MediaType type = (MediaType) this.mediaType;

        List partsCopy = CollectionUtils.immutableCopy(partList);

        type.getClass();
        MultipartRequestBody body = new MultipartRequestBody();

        body.boundary = boundaryData;
        body.parts = partsCopy;

        body.contentType = ResultUtils.toMediaType(type + "; boundary=" + boundaryData.asString());
        body.contentLength = -1L;

        // The store-store fence keeps the field writes above ordered before any later store of the
        // returned reference, so a thread that receives the body sees its fields set.
        VarHandle.storeStoreFence();

        return body;

    }

    /**
     * Returns true only for a node that has an attachment and is in the first or second set's
     * items; the second set is checked only when the first misses. The third set is never
     * consulted, and an unattached node returns false even when present.
     */
    public final boolean containsPart(TrackedNode user) {

        boolean contained;

        boolean attached = !(user.attachment == null);
        boolean inFirst = ((ElementSet) ((TrackedSet) this.boundary).items).contains(user);

        if (inFirst) {
            contained = true;
        } else {
            boolean inSecond = ((ElementSet) ((TrackedSet) this.mediaType).items).contains(user);
            contained = inSecond;
        }

        boolean result = !attached ? false : contained;

        return result;

    }

    /**
     * Builds a call spec from the given client's target address and the entry key's host, path and
     * label. The credentials held in mediaType are passed only when the given client has
     * useCredentials set. The key's request is then issued through the entry's own client, not the
     * given one. The resulting future gets a callback that carries this object and the entry
     * client.
     */
    public final void enqueueRequest(ServiceClient client, Map.Entry entry) {

        ServiceClient entryClient = (ServiceClient) entry.getValue();
        RequestKey key = (RequestKey) entry.getKey();

        CallSpec spec = CallSpec.of(client.target.address, key.host, client.useCredentials ? (Credentials) this.mediaType : null,
                ((RequestKey) entry.getKey()).path, ((RequestKey) entry.getKey()).label);

        PendingResult result = entryClient.call(((RequestKey) entry.getKey()).request, spec, null);

        MultiLambda callback = new MultiLambda((byte) 15);
        callback.second = this;
        callback.first = entryClient;
        VarHandle.storeStoreFence();

        Futures.addCallback(result, callback, SharedHelpers.directExecutor());

    }

    /**
     * Returns output sizes for an image format and caches the corrected array per format in the
     * parts map. A hit is returned as a clone, so callers cannot change the cache; a key mapped to
     * null returns null. On a miss, a null or empty answer from the stream map is logged and
     * returned without caching, so the next call asks again. Otherwise device-specific extra sizes
     * are appended, device-specific excluded sizes removed, and the result cached.
     */
    public final Size[] getOutputSizes2(int i) {

        HashMap hashMap = (HashMap) this.parts;

        if (hashMap.containsKey(i)) {

            Size[] cached = (Size[]) hashMap.get(i);
            if (cached == null) {
                return null;
            }

            Size[] sizeArr = (Size[]) ((Size[]) hashMap.get(i)).clone();

            return sizeArr;

        }

        StreamConfigurationMap configMap = (StreamConfigurationMap) ((ConfigHolder) this.boundary).map;
        Size[] sizes = configMap.getOutputSizes(i);

        if (sizes != null && sizes.length != 0) {

            MultiLambda corrector = (MultiLambda) this.mediaType;
            corrector.getClass();

            ArrayList list = new ArrayList(Arrays.asList(sizes));

            // Image formats: 34 is PRIVATE, 35 is YUV_420_888, 256 is JPEG.
            if ((ExtraSupportedOutputSizeQuirk) corrector.first != null) {

                // Extra sizes apply only while that quirk is present, and only for format 34 on
                // one specific brand and model. Everywhere else the empty array leaves the list
                // unchanged.
                Size[] sizes2;

                if (i == 34 && "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL)) {

                    sizes2 = new Size[]{new Size(1440, 1080), new Size(960, 720)};

                } else {

                    sizes2 = new Size[0];

                }

                if (sizes2.length > 0) {

                    list.addAll(Arrays.asList(sizes2));

                }
            }

            CameraIdHolder idHolder = (CameraIdHolder) corrector.second;
            idHolder.getClass();

            List excludedSizes;

            // With no exclusion quirk, nothing is removed. With it, the list depends on brand,
            // device, camera id and format. For example, camera 0 asking for format 35 on one
            // listed device loses seven sizes, while the same device and camera asking for format
            // 256 loses none.
            if ((ExcludedSupportedSizesQuirk) DeviceQuirks.quirks.get(ExcludedSupportedSizesQuirk.class) == null) {

                excludedSizes = new ArrayList();

            } else {

                String cameraId = idHolder.cameraId;
                String brand = Build.BRAND;
                ArrayList excluded;

                if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6".equalsIgnoreCase(Build.DEVICE)) {

                    excluded = new ArrayList();

                    if (cameraId.equals("0") && i == 256) {

                        excluded.add(new Size(4160, 3120));
                        excluded.add(new Size(4000, 3000));

                    }

                    excludedSizes = excluded;

                } else if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {

                    excluded = new ArrayList();

                    if (cameraId.equals("0") && i == 256) {

                        excluded.add(new Size(4160, 3120));
                        excluded.add(new Size(4000, 3000));

                    }

                    excludedSizes = excluded;

                } else if ("HUAWEI".equalsIgnoreCase(brand) && "HWANE".equalsIgnoreCase(Build.DEVICE)) {

                    excluded = new ArrayList();

                    if (cameraId.equals("0") && (i == 34 || i == 35)) {

                        excluded.add(new Size(720, 720));
                        excluded.add(new Size(400, 400));

                    }

                    excludedSizes = excluded;

                } else if ("SAMSUNG".equalsIgnoreCase(brand) && "ON7XELTE".equalsIgnoreCase(Build.DEVICE)) {

                    excluded = new ArrayList();

                    if (cameraId.equals("0")) {

                        if (i != 34) {

                            if (i == 35) {

                                excluded.add(new Size(4128, 2322));
                                excluded.add(new Size(3088, 3088));
                                excluded.add(new Size(3264, 2448));
                                excluded.add(new Size(3264, 1836));
                                excluded.add(new Size(2048, 1536));
                                excluded.add(new Size(2048, 1152));
                                excluded.add(new Size(1920, 1080));

                            }
                        } else {

                            excluded.add(new Size(4128, 3096));
                            excluded.add(new Size(4128, 2322));
                            excluded.add(new Size(3088, 3088));
                            excluded.add(new Size(3264, 2448));
                            excluded.add(new Size(3264, 1836));
                            excluded.add(new Size(2048, 1536));
                            excluded.add(new Size(2048, 1152));
                            excluded.add(new Size(1920, 1080));

                        }
                    } else if (cameraId.equals("1") && (i == 34 || i == 35)) {

                        excluded.add(new Size(3264, 2448));
                        excluded.add(new Size(3264, 1836));
                        excluded.add(new Size(2448, 2448));
                        excluded.add(new Size(1920, 1920));
                        excluded.add(new Size(2048, 1536));
                        excluded.add(new Size(2048, 1152));
                        excluded.add(new Size(1920, 1080));

                    }

                    excludedSizes = excluded;

                } else if ("SAMSUNG".equalsIgnoreCase(brand) && "J7XELTE".equalsIgnoreCase(Build.DEVICE)) {

                    excluded = new ArrayList();

                    if (cameraId.equals("0")) {

                        if (i != 34) {

                            if (i == 35) {

                                excluded.add(new Size(2048, 1536));
                                excluded.add(new Size(2048, 1152));
                                excluded.add(new Size(1920, 1080));

                            }
                        } else {

                            excluded.add(new Size(4128, 3096));
                            excluded.add(new Size(4128, 2322));
                            excluded.add(new Size(3088, 3088));
                            excluded.add(new Size(3264, 2448));
                            excluded.add(new Size(3264, 1836));
                            excluded.add(new Size(2048, 1536));
                            excluded.add(new Size(2048, 1152));
                            excluded.add(new Size(1920, 1080));

                        }
                    } else if (cameraId.equals("1") && (i == 34 || i == 35)) {

                        excluded.add(new Size(2576, 1932));
                        excluded.add(new Size(2560, 1440));
                        excluded.add(new Size(1920, 1920));
                        excluded.add(new Size(2048, 1536));
                        excluded.add(new Size(2048, 1152));
                        excluded.add(new Size(1920, 1080));

                    }

                    excludedSizes = excluded;

                } else if (!"REDMI".equalsIgnoreCase(brand) || !"joyeuse".equalsIgnoreCase(Build.DEVICE)) {

                    // Reached for any unlisted device while the quirk is present; it logs that no
                    // list is known and excludes nothing.
                    Logger.warn("ExcludedSupportedSizesQuirk",
                            "Cannot retrieve list of supported sizes to exclude on this device.");

                    excludedSizes = Collections.EMPTY_LIST;

                } else {

                    // Only the one remaining device gets here, and it drops a single size, for
                    // camera 0 in format 256 only.
                    excluded = new ArrayList();

                    if (cameraId.equals("0") && i == 256) {

                        excluded.add(new Size(9280, 6944));

                    }

                    excludedSizes = excluded;

                }

            }

            // removeAll matches by Size equality, so equal width and height is enough, and every
            // copy of a matching size is removed.
            if (!excludedSizes.isEmpty()) {

                list.removeAll(excludedSizes);

            }

            // An empty result is still cached and returned; emptiness only produces a warning.
            if (list.isEmpty()) {

                Logger.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");

            }

            Size[] sizeArr2 = (Size[]) list.toArray(new Size[0]);

            // The stored array is never handed out directly, only clones of it, so the cached
            // entry keeps its contents.
            hashMap.put(i, sizeArr2);

            Size[] sizeArr3 = (Size[]) sizeArr2.clone();

            return sizeArr3;

        }

        Logger.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + i);

        return sizes;

    }

    /**
     * Inserts one tag row per tag for the work spec id, in the set's iteration order. Each row
     * gets its own transaction on the database in boundary and is written by the inserter in
     * mediaType. setTransactionSuccessful runs only if insert returns normally, and endTransaction
     * always runs. A failing insert therefore rolls back that one tag and propagates, while
     * earlier tags stay committed.
     */
    public final void insertWorkTags(String workSpecId, LinkedHashSet tags) {
        workSpecId.getClass();
        for (String tagName : (LinkedHashSet<String>) tags) {
            tagName.getClass();
            WorkTag workTag = new WorkTag();
            workTag.tag = tagName;
            workTag.workSpecId = workSpecId;

            VarHandle.storeStoreFence();

            WorkDatabase database = (WorkDatabase_Impl) this.boundary;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((EntityInserter) this.mediaType).insert(workTag);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

        }
    }

    public final boolean isEmpty2() {

        boolean isEmpty = false;

        if (((ElementSet) ((TrackedSet) this.boundary).items).isEmpty() && ((ElementSet) ((TrackedSet) this.parts).items).isEmpty() && ((ElementSet) ((TrackedSet) this.mediaType).items).isEmpty()) {

            isEmpty = true;

        }

        return isEmpty;

    }

    /**
     * Adds a task referring to this object as a listener on the completer's future, but only when
     * that future exists. It then hands the completer to the scheduler held in parts and returns a
     * label built from the callable's toString.
     */
    @Override
    public final Object schedule(Completer completer) {

        TaskLambda task = new TaskLambda((byte) 2);

        task.first = this;
        VarHandle.storeStoreFence();

        DirectExecutor executor = DirectExecutor.getInstance();
        ListenableFutureBase future = completer.future;
        if (future != null) {
            future.addListener(task, executor);
        }

        BackgroundScheduler scheduledFuture = (BackgroundScheduler) this.parts;
        scheduledFuture.completer.set(completer);

        Callable callable = (Callable) this.mediaType;

        String str = "HandlerScheduledFuture-" + callable.toString();

        return str;

    }

    /**
     * Walks a chain recursively. When the value source in boundary reports the very object held in
     * parts (an identity comparison), the answer comes from the next builder in mediaType, and a
     * missing next link gives false. Any other value gives true. Each link adds one level of
     * recursion.
     */
    public final boolean isDone() {

        if (((ValueSource) this.boundary).getValue() == this.parts) {

            MultipartBuilder next = (MultipartBuilder) this.mediaType;

            if (next == null || !next.isDone()) {
                return false;
            }

        }

        return true;

    }

    /**
     * Runs the previously stored task, if any, directly on the calling thread before replacing it.
     * It then posts a new task carrying the registry and the event to the front of the handler's
     * queue. parts keeps that latest task, so the next post can run it first.
     */
    public final void post(EventKind event) {

        RunnableLambda pending = (RunnableLambda) this.parts;
        if (pending != null) {

            pending.run();

        }

        EventRegistry registry = (EventRegistry) this.boundary;

        registry.getClass();
        event.getClass();

        RunnableLambda dispatchTask = new RunnableLambda((byte) 1);

        dispatchTask.second = registry;
        dispatchTask.third = event;

        VarHandle.storeStoreFence();

        this.parts = dispatchTask;

        ((Handler) this.mediaType).postAtFrontOfQueue(dispatchTask);

    }

    /**
     * Accepts only a type whose primary type equals "multipart" exactly (case-sensitive), such as
     * multipart/form-data. Any other type goes to Checks.illegalArgument, and the current type
     * stays unchanged if that call returns.
     */
    public final void setMediaType(MediaType type) {

        type.getClass();

        if (!type.type().equals("multipart")) {

            Checks.illegalArgument(type, "multipart != ");
            return;

        }

        this.mediaType = type;

    }

    /**
     * Clears the holder's pending future, hands every pending item to the processor in list order,
     * then empties the list. clear runs only after all items are processed, so an exception from
     * the processor leaves the whole list in place.
     */
    @Override
    public final void onFailure(Throwable th) {

        FutureHolder holder = (FutureHolder) this.parts;
        holder.pendingFuture = null;

        ArrayList pendingItems = (ArrayList) this.boundary;

        if (!pendingItems.isEmpty()) {

            // The size is read once, so items added to the list during processing are not visited,
            // and clear then drops them.
            int size = pendingItems.size();
            int i = 0;
            while (i < size) {

                Object o = pendingItems.get(i);
                i++;
                PendingItem item = (PendingItem) o;

                ItemProcessor processor = (ItemProcessor) this.mediaType;
                processor.process(item);

            }

            pendingItems.clear();

        }

    }

    /**
     * Only clears the pending future; pending items are left in place.
     */
    @Override
    public final void onSuccess(Object obj) {

        Void result = (Void) obj;
        FutureHolder holder = (FutureHolder) this.parts;
        holder.pendingFuture = null;

    }
}
