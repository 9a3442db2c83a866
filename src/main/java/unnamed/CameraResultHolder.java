/*
 * Serves many unrelated interfaces through one object whose two untyped fields, primary and
 * secondary, are cast to whatever each method needs. The kind byte chooses the behavior of p, s
 * and toString. The kind-2 constructor stores a tag bundle and a capture result for the
 * camera-state methods, and the kind-3 constructor fills a map of hs3 objects sharing one yx.
 * Other methods expect other field types (an observer map, a serializer cache, a server
 * repository, a database or an edit buffer), so calling a method whose casts don't match the
 * fields fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.raldevex.arrctrl.data.server.ServerRepository;

import java.lang.invoke.VarHandle;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.serialization.KSerializer;

public final class CameraResultHolder implements u10, pf3, pr3, ai2, kz, o71 {
    /**
     * Only p, s and toString switch on this value; every other method ignores it.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;

    public CameraResultHolder(byte kind) {
        this.kind = kind;
    }

    /**
     * When obj is not already a p20, b12.B is called and the provider comes from p20.a(context);
     * each id in the set then maps to its own hs3, all built with that one provider and the shared
     * yx, and the set rules out duplicate ids.
     */
    public CameraResultHolder(Context context, Object obj, LinkedHashSet linkedHashSet) throws w20 {
        this.kind = (byte) 3;
        yx sharedState = new yx((byte) 3);
        this.primary = new HashMap();
        this.secondary = sharedState;
        p20 provider;
        if (obj instanceof p20) {
            provider = (p20) obj;
        } else {
            b12.B();
            provider = p20.a(context);
        }
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            ((HashMap) this.primary).put(str, new hs3(context, str, provider, (yx) this.secondary));
        }
    }

    public CameraResultHolder(pv3 tagBundle, TotalCaptureResult result) {
        this.kind = (byte) 2;
        this.primary = tagBundle;
        this.secondary = result;
    }

    @Override
    public final void c(Executor executor, zh2 observer) {
        // Lookup and replacement happen under the map's lock, the same lock k uses, so
        // registration and removal for one observer cannot interleave.
        synchronized (((HashMap) this.secondary)) {
            oy1 previous = (oy1) ((HashMap) this.secondary).get(observer);
            if (previous != null) {
                // The old wrapper's flag is cleared before it is replaced; previous stays null on
                // a first registration and is passed to the task as null.
                previous.L.set(false);
            }
            oy1 wrapper = new oy1();
            wrapper.L = new AtomicBoolean(true);
            wrapper.N = executor;
            wrapper.M = (it2) observer;
            VarHandle.storeStoreFence();
            ((HashMap) this.secondary).put(observer, wrapper);
            // The task carries this object, the old wrapper (possibly null) and the new one, and
            // it is handed to the executor from c12.y while the lock is still held.
            fc task = new fc((byte) 8);
            task.M = this;
            task.N = previous;
            task.O = wrapper;
            VarHandle.storeStoreFence();
            ((aa1) c12.y()).execute(task);
        }
    }

    @Override
    public final void cancel() {
        xr1 currentSession = getCurrentSession();
        // g is called with secondary only when a session exists and its f is non-null.
        if ((currentSession == null ? null : currentSession.f) != null) {
            ((es1) this.primary).g(this.secondary);
        }
    }

    @Override
    public final KSerializer l(p60 type) {
        Object obj = ((r60) this.secondary).get(de4.H(type));
        // getClass acts as a null check: a type with no cache entry throws NullPointerException.
        obj.getClass();
        cb2 cacheEntry = (cb2) obj;
        Object cached = cacheEntry.a.get();
        // Double-checked read: the soft reference is read without the lock, then again under the
        // entry's lock, so only one thread rebuilds a cleared or unset entry; wrapping the
        // serializer in ey lets the SoftReference drop it under memory pressure.
        if (cached == null) {
            synchronized (cacheEntry) {
                cached = cacheEntry.a.get();
                if (cached == null) {
                    cached = new ey((KSerializer) ((n61) this.primary).i(type));
                    cacheEntry.a = new SoftReference<>(cached);
                }
            }
        }
        return ((ey) cached).a;
    }

    @Override
    public final r10 d() {
        // A missing key gives UNKNOWN; 1 and 5 both map to SEARCHING, and any value outside 0 to 5
        // is logged and also gives UNKNOWN.
        Integer num = ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AE_STATE);
        if (num == null) {
            return r10.UNKNOWN;
        }
        switch (num) {
            case 0:
                return r10.INACTIVE;
            case 1:
            case 5:
                return r10.SEARCHING;
            case 2:
                return r10.CONVERGED;
            case 3:
                return r10.LOCKED;
            case 4:
                return r10.FLASH_REQUIRED;
            default:
                jr1.m("C2CameraCaptureResult", "Undefined ae state: " + num);
                return r10.UNKNOWN;
        }
    }

    @Override
    public final t10 g() {
        // Values 0 to 3 map directly; null gives UNKNOWN, and any other value is logged before
        // UNKNOWN is returned.
        Integer num = ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
        if (num == null) {
            return t10.UNKNOWN;
        }
        switch (num) {
            case 0:
                return t10.INACTIVE;
            case 1:
                return t10.METERING;
            case 2:
                return t10.CONVERGED;
            case 3:
                return t10.LOCKED;
            default:
                jr1.m("C2CameraCaptureResult", "Undefined awb state: " + num);
                return t10.UNKNOWN;
        }
    }

    @Override
    public final CaptureResult h() {
        return (TotalCaptureResult) this.secondary;
    }

    @Override
    public final s10 i() {
        // 1 and 3 both map to SCANNING; null, or any value outside 0 to 6, gives UNKNOWN, with a
        // log line in the second case.
        Integer num = ((TotalCaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_STATE);
        if (num == null) {
            return s10.UNKNOWN;
        }
        switch (num) {
            case 0:
                return s10.INACTIVE;
            case 1:
            case 3:
                return s10.SCANNING;
            case 2:
                return s10.PASSIVE_FOCUSED;
            case 4:
                return s10.LOCKED_FOCUSED;
            case 5:
                return s10.LOCKED_NOT_FOCUSED;
            case 6:
                return s10.PASSIVE_NOT_FOCUSED;
            default:
                jr1.m("C2CameraCaptureResult", "Undefined af state: " + num);
                return s10.UNKNOWN;
        }
    }

    @Override
    public final pv3 a() {
        return (pv3) this.primary;
    }

    @Override
    public final long b() {
        Long l = ((TotalCaptureResult) this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        // -1 marks a result that has no sensor timestamp.
        return l == null ? -1L : l.longValue();
    }

    @Override
    public final x03 e(x33 request) {
        request.getClass();
        yd1 url = request.a;
        ServerRepository serverRepository = (ServerRepository) this.secondary;
        ArrayList matches = new ArrayList();
        // Servers whose url does not parse are skipped. A server matches when nl1.g finds its a equal to
        // the request's, ar3.W with true accepts its d, its e equals the request's e, and ar3.d0
        // accepts the request path against the server path from tq3.E0 with '/' appended.
        for (Object obj : (Iterable) serverRepository.servers.getValue()) {
            yd1 serverUrl = yd1.of(((ServerConfig) obj).toHttpUrl());
            if (serverUrl != null) {
                boolean underServerPath = false;
                if (nl1.g(serverUrl.a, url.a) && ar3.W(serverUrl.d, url.d, true) && serverUrl.e == url.e) {
                    String path = tq3.E0(serverUrl.b(), '/') + "/";
                    underServerPath = ar3.d0(url.b(), path, true);
                }
                if (underServerPath) {
                    matches.add(obj);
                }
            }
        }
        // Prefer the matching server with the longest url
        Iterator iterator = matches.iterator();
        Object best = null;
        if (iterator.hasNext()) {
            best = iterator.next();
            int bestLength = ((ServerConfig) best).url.length();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                int length = ((ServerConfig) candidate).url.length();
                // The strict comparison keeps the earlier server on a tie: lengths 4 then 4 keep
                // the first, while 4 then 6 switch to the second.
                if (bestLength < length) {
                    best = candidate;
                    bestLength = length;
                }
            }
        }
        ServerConfig server = (ServerConfig) best;
        ClientFactory clients = (ClientFactory) this.primary;
        oi2 client;
        // With no matching server the default clients.L is used; getClass then throws if whichever
        // client was chosen is null.
        if (server != null) {
            client = clients.clientFor(server);
        } else {
            client = (oi2) clients.first;
        }
        client.getClass();
        return new x03(client, request, false);
    }

    @Override
    public final qr3 apply() {
        es1 repository = (es1) this.primary;
        xr1 currentSession = getCurrentSession();
        if (currentSession != null) {
            // Any current session is passed to b with false before e runs on secondary.
            repository.b(currentSession, false);
        }
        return repository.e(this.secondary);
    }

    @Override
    public final boolean j() {
        xr1 currentSession = getCurrentSession();
        to2 condition = currentSession == null ? null : currentSession.f;
        // No session, no condition, or a condition whose c() is true all count as satisfied.
        return condition == null || condition.c();
    }

    @Override
    public final boolean f(n00 state) {
        n61 observer = null;
        xr1 currentSession = getCurrentSession();
        to2 condition = currentSession == null ? null : currentSession.f;
        if (condition == null || condition.c()) {
            return true;
        }
        // The condition is evaluated between kp1.t and kp1.w; the finally block calls kp1.w with
        // the snapshot, previous value and observer even when condition.e throws.
        dm3 snapshot = kp1.i();
        if (snapshot != null) {
            observer = snapshot.e();
        }
        dm3 previous = kp1.t(snapshot);
        try {
            return condition.e(state);
        } finally {
            kp1.w(snapshot, previous, observer);
        }
    }

    @Override
    public final void k(zh2 observer) {
        synchronized (((HashMap) this.secondary)) {
            // The flag is cleared and a task posted only when the observer was registered, so
            // removing an unknown observer does nothing.
            oy1 wrapper = (oy1) ((HashMap) this.secondary).remove(observer);
            if (wrapper != null) {
                wrapper.L.set(false);
                m8 task = new m8((byte) 18);
                task.M = this;
                task.N = wrapper;
                VarHandle.storeStoreFence();
                ((aa1) c12.y()).execute(task);
            }
        }
    }

    public final void deleteRecord(es2 record) {
        WorkDatabase workDatabase = (WorkDatabase_Impl) this.primary;
        workDatabase.assertNotMainThread();
        workDatabase.beginTransaction();
        // o runs only when g returns normally, while k runs in every case, including when g or o
        // throws.
        try {
            ((eo0) this.secondary).g(record);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }

    public final AutofillId createAutofillId(long id) {
        return ((ContentCaptureSession) this.primary).newAutofillId((AutofillId) pq1.j((View) this.secondary).M, id);
    }

    public final qz3 applyEdits(List list) {
        l04 keptSelection = null;
        ru0 command = null;
        try {
            int size = list.size();
            command = null;
            // Commands run in list order on the shared buffer, and command keeps the last one
            // started so the formatter can be given the one that threw.
            for (int i = 0; i < size; i++) {
                command = (ru0) list.get(i);
                command.a((su0) this.secondary);
            }
        } catch (Exception e) {
            // The buffer may be partly edited at this point; its length, composition and selection
            // are reported as they stand, followed by the list formatted by b80.w0, and the
            // original exception is kept as the cause.
            StringBuilder sb = new StringBuilder();
            int length = ((su0) this.secondary).a.b();
            l04 composition = ((su0) this.secondary).c();
            su0 buffer = (su0) this.secondary;
            String selection = l04.i(rp1.k(buffer.b, buffer.c));
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition="
                    + composition + ", selection=" + selection + "):");
            sb.append('\n');
            EditCommandFormatter formatter = new EditCommandFormatter((byte) 26);
            formatter.M = command;
            VarHandle.storeStoreFence();
            b80.w0(list, sb, formatter, 60);
            throw new RuntimeException(sb.toString(), e);
        }
        su0 buffer = (su0) this.secondary;
        buffer.getClass();
        ef text = new ef(buffer.a.toString());
        su0 current = (su0) this.secondary;
        long range = rp1.k(current.b, current.c);
        l04 newSelection = l04.a(range);
        // When l04.h is false for the previous value's b, the new range is used as it is;
        // otherwise the selection is rebuilt from l04.f and l04.g of that range.
        if (!l04.h(((qz3) this.primary).b)) {
            keptSelection = newSelection;
        }
        long selection = keptSelection != null ? keptSelection.a : rp1.k(l04.f(range), l04.g(range));
        l04 composition = ((su0) this.secondary).c();
        qz3 value = new qz3(text, selection, composition);
        // The new value replaces primary, so the next call tests l04.h against this result.
        this.primary = value;
        return value;
    }

    public final Long getLongPreference(String str) {
        a63 query = a63.i("SELECT long_value FROM Preference where `key`=?", 1);
        query.I(str, 1);
        WorkDatabase workDatabase = (WorkDatabase_Impl) this.primary;
        workDatabase.assertNotMainThread();
        Cursor cursor = workDatabase.query(query);
        try {
            // null covers both a missing row and a stored null; the cursor is closed and the
            // query's l is called whether or not reading throws.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.l();
        }
    }

    public final xr1 getCurrentSession() {
        es1 repository = (es1) this.primary;
        pr1 entry = (pr1) repository.U.g(this.secondary);
        // Two lookups: secondary maps to an entry through U, then the entry maps to a session
        // through Q; a miss in the first returns null without touching Q.
        return entry != null ? (xr1) repository.Q.g(entry) : null;
    }

    @Override
    public final void p(Throwable th) {
        switch (this.kind) {
            case 15:
                byte target = ((ps3) this.primary).f;
                // A CancellationException with target 2 is logged through jr1.E; any other failure
                // is logged with the target text and the throwable.
                if (target == 2 && (th instanceof CancellationException)) {
                    jr1.E("SurfaceProcessorNode", 3);
                } else {
                    jr1.P("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + kp1.j(target), th);
                }
                return;
            default:
                // Every kind except 15 treats failure as a broken invariant and throws, keeping th
                // as the cause.
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
        }
    }

    @Override
    public final void s(Object obj) {
        switch (this.kind) {
            case 15:
                vs3 output = (vs3) obj;
                output.getClass();
                ((ws3) ((pe4) this.secondary).L).b(output);
                return;
            default:
                // si3.i receives the message and the condition that the result's a is not 3; the
                // surface texture is then released and view.j cleared.
                si3.i("Unexpected result from SurfaceRequest. Surface was provided twice.", ((ln) obj).a != 3);
                jr1.E("TextureViewImpl", 3);
                ((SurfaceTexture) this.primary).release();
                z04 view = ((y04) this.secondary).a;
                if (view.j != null) {
                    view.j = null;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 builds its own text, from secondary as endReason and primary as
                // endState; other kinds use the inherited text.
                qe endReason = (qe) this.secondary;
                te endState = (te) this.primary;
                return "AnimationResult(endReason=" + endReason + ", endState=" + endState + ")";
            default:
                return super.toString();
        }
    }
}
