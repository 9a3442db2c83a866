/*
 * Runs one of thirteen small coroutine bodies, chosen by the byte $case. The bodies cover PIN
 * setup, widget cleanup, bounded text reading from a Uri, job replacement, size comparison,
 * interruptible blocking dispatch, JSON list parsing, a camera permission request, secret-store
 * wiring, image-request cancellation and TLS certificate capture. invoke builds a fresh instance
 * through create and at once runs its invokeSuspend with Unit, so every call works on its own
 * copy. Checked exceptions from any body leave invokeSuspend unwrapped through rethrowUnchecked.
 * Built from the kind alone, with a receiver, it is a plain function run through run instead.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.net.Uri;

import com.raldevex.arrctrl.ArrCtrlApp;
import com.raldevex.arrctrl.data.server.ServerRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import sun.misc.Unsafe;

public final class ArrCtrlTask extends SuspendLambdaBase implements SuspendFunction2, ActionFunction {
    /**
     * Selects the body; create maps every value outside 0 to 11 to 12, and that case runs the
     * default branch.
     */
    public final byte $case;
    /**
     * Either a second constructor value or, for kinds built by the two-argument constructor, the
     * value passed to invoke; create sets it after construction.
     */
    public Object $receivers;
    /**
     * The per-kind dependency, cast back to its concrete type in create and invokeSuspend.
     */
    public final Object $argument;

    /**
     * Used by kinds whose receiver is known when the task is built; create ignores the invoke
     * value for these.
     */
    public ArrCtrlTask(Object receiver, Object argument, Continuation continuation, byte kind) {
        super(2, continuation);
        $case = kind;
        $receivers = receiver;
        $argument = argument;
    }

    /**
     * The value a plain (not suspending) kind runs on; see run.
     */
    public Object receiver;

    /**
     * Builds a plain kind, run through run rather than as a coroutine.
     */
    public ArrCtrlTask(byte kind) {
        super(0, null);
        $case = kind;
        $argument = null;
    }

    /**
     * The plain kinds. Kind 12 is the image loader's network client factory: receiver is the
     * function that builds the OkHttp call factory (ArrCtrlApp's ActionDispatcher kind 7), and its
     * result is handed on.
     */
    @Override
    public final Object run() {
        switch ($case) {
            case 12:
                return ((kotlin.jvm.functions.Function0) receiver).invoke();
            default:
                throw new IllegalStateException("ArrCtrlTask kind " + $case + " has no plain body");
        }
    }

    /**
     * Leaves $receivers null, so create must assign it before invokeSuspend runs.
     */
    public ArrCtrlTask(Object argument, Continuation continuation, byte kind) {
        super(2, continuation);
        $case = kind;
        $argument = argument;
    }

    /**
     * Kinds 0, 1, 7 and 9 discard the body's result and return Unit. Every other kind returns what
     * invokeSuspend produced, which may be null, a list, a Boolean or a certificate.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        byte kind = $case;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                return ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 3: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                return ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 4: {
                SizeValue sizeValue = (SizeValue) value;
                return ((ArrCtrlTask) create((Continuation) completion, sizeValue)).invokeSuspend(unit);
            }
            case 5: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                return ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                return ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                return ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 9: {
                Result producer = (Result) value;
                ((ArrCtrlTask) create((Continuation) completion, producer)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                return ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 11: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                return ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope2 scope = (CoroutineScope2) value;
                return ((ArrCtrlTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Kinds 0, 2, 6, 7, 8 and 11 carry both values over from this instance, so value is unused.
     * The rest store value as $receivers of the copy.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte kind = $case;
        Object argument = $argument;
        switch (kind) {
            case 0:
                return new ArrCtrlTask((ActionCallback) $receivers, (String) argument, completion, (byte) 0);
            case 1: {
                ArrCtrlTask create = new ArrCtrlTask((ArrCtrlApp) argument, completion, (byte) 1);
                create.$receivers = value;
                return create;
            }
            case 2:
                return new ArrCtrlTask((Context) $receivers, (Uri) argument, completion, (byte) 2);
            case 3: {
                ArrCtrlTask create = new ArrCtrlTask((JobHolder) argument, completion, (byte) 3);
                create.$receivers = value;
                return create;
            }
            case 4: {
                ArrCtrlTask create = new ArrCtrlTask((FixedSize) argument, completion, (byte) 4);
                create.$receivers = value;
                return create;
            }
            case 5: {
                ArrCtrlTask create = new ArrCtrlTask((ActionDispatcher) argument, completion, (byte) 5);
                create.$receivers = value;
                return create;
            }
            case 6:
                return new ArrCtrlTask((JsonElement) $receivers, (LidarrArtistApi) argument, completion, (byte) 6);
            case 7:
                return new ArrCtrlTask((PermissionLauncher) $receivers, (StateHolder) argument, completion, (byte) 7);
            case 8:
                return new ArrCtrlTask((JsonElement) $receivers, (RangeSource) argument, completion, (byte) 8);
            case 9: {
                ArrCtrlTask create = new ArrCtrlTask((ServerRepository) argument, completion, (byte) 9);
                create.$receivers = value;
                return create;
            }
            case 10: {
                ArrCtrlTask create = new ArrCtrlTask((ImageLoadEngine) argument, completion, (byte) 10);
                create.$receivers = value;
                return create;
            }
            case 11:
                return new ArrCtrlTask((JsonElement) $receivers, (SeriesApiClient) argument, completion, (byte) 11);
            default: {
                // Any unknown $case lands here and the copy gets kind 12, so it takes the default
                // branch on every later call too.
                ArrCtrlTask create = new ArrCtrlTask((String) argument, completion, (byte) 12);
                create.$receivers = value;
                return create;
            }
        }
    }

    /**
     * Each branch works on this instance's fields only. Branches that return null do so after
     * reporting a failed precondition or finding nothing to return.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch ($case) {
                case 0: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    LockStore lockStore = ((ActionCallback) $receivers).lockVault;
                    String pin = (String) $argument;
                    int length = pin.length();
                    // The PIN must be 6 to 12 digits
                    if (6 <= length && length < 13) {
                        // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to
                        // 9. For example "123a56" passes the length check but reports at 'a'.
                        for (int i = 0; i < pin.length(); i++) {
                            if (!Character.isDigit(pin.charAt(i))) {
                                ErrorReporter.report("Failed requirement.");
                                return null;
                            }
                        }
                        // The store is readied before any key is deleted or written, so the steps
                        // below run against a prepared store.
                        lockStore.ensureReady();
                        LockStore.deleteKey("arrctrl_lock_biometric");
                        // A fresh random 32-byte key is made for each new PIN, and the same array
                        // is later kept as the vault's key.
                        byte[] key = new byte[32];
                        lockStore.random.nextBytes(key);
                        lockStore.storePin(pin, key);
                        // commit() writes synchronously, so the wrapped biometric key, failure
                        // count and lockout entries are gone before the enabled flags change.
                        lockStore.prefs.edit().remove("bio_wrapped_key").remove("pin_failed").remove("lockout_remaining")
                                .remove("lockout_base_elapsed").remove("lockout_boot").commit();
                        // Setting a PIN always turns biometric unlock off and PIN unlock on.
                        lockStore.bioSet.setValue(Boolean.FALSE);
                        lockStore.pinSet.setValue(Boolean.TRUE);
                        lockStore.key = key;
                        lockStore.notifyChanged();
                        return Unit.INSTANCE;
                    }
                    // Reached for lengths outside 6 to 12; for example a 5- or 13-character PIN
                    // returns null here instead of Unit.
                    ErrorReporter.report("Failed requirement.");
                    return null;
                }
                case 1: {
                    CoroutineScope2 scope = (CoroutineScope2) $receivers;
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    Context context = (ArrCtrlApp) $argument;
                    // Each cleanup step has its own catch, so a failure to cancel the work still
                    // lets the files be deleted. The wrapped failures are discarded.
                    try {
                        WorkScheduler scheduler = WorkScheduler.getInstance(context);
                        scheduler.cancelUniqueWork("arrctrl-widgets");
                        scheduler.cancelUniqueWork("arrctrl-widgets-now");
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                    }
                    try {
                        // Both the data file and its temporary sibling are removed. delete()
                        // returns false when a file is absent, and that result is ignored.
                        new File(context.getFilesDir(), "widgets.json").delete();
                        new File(context.getFilesDir(), "widgets.json.tmp").delete();
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    Object text = null;
                    // A null stream skips reading, and the method returns null.
                    InputStream stream = ((Context) $receivers).getContentResolver().openInputStream((Uri) $argument);
                    if (stream != null) {
                        try {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            // Reads in 8 KiB chunks until end of stream or until the buffer passes
                            // the limit.
                            byte[] buffer = new byte[8192];
                            // Content above 1 MiB yields null
                            do {
                                int n = stream.read(buffer);
                                if (n < 0) {
                                    text = out.toString(Charsets.UTF_8.name());
                                    break;
                                }
                                out.write(buffer, 0, n);
                            } while (out.size() <= 1048576);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                // closeFinally closes the stream while the original error goes on
                                // propagating.
                                CalendarUi.closeFinally(stream, e);
                            }
                        }
                        // Reached both after a full read and after the size limit stops the loop,
                        // so the stream is closed on both paths.
                        stream.close();
                    }
                    return text;
                }
                case 3: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope2 scope = (CoroutineScope2) $receivers;
                    JobHolder jobHolder = (JobHolder) $argument;
                    // The previous job is removed before the new one is launched. It is handed to
                    // the LaunchTask, so the new job receives the old one.
                    Job old = (Job) jobHolder.job.getAndSet(null);
                    Job new_ = TorrentUiUtils.launch$default(scope, null, null, new LaunchTask(old, jobHolder, null, (byte) 2), 3);
                    // true only if no other caller stored a job after the getAndSet above. If one
                    // did, the newly launched job is not recorded.
                    return Boolean.valueOf(jobHolder.job.compareAndSet(null, new_));
                }
                case 4: {
                    SizeValue sizeValue = (SizeValue) $receivers;
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    // true only for a FixedSize whose size is at most the argument's size. For
                    // example 100 against 200 gives true, while 300 against 200 or any non-fixed
                    // SizeValue gives false.
                    return sizeValue instanceof FixedSize && ((FixedSize) sizeValue).size <= ((FixedSize) $argument).size;
                }
                case 5: {
                    CoroutineScope2 scope = (CoroutineScope2) $receivers;
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    kotlin.coroutines.CoroutineContext coroutineContext = scope.getCoroutineContext();
                    ActionDispatcher dispatcher = (ActionDispatcher) $argument;
                    try {
                        // Lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // ThreadState links this thread to the scope's job so that cancellation
                        // can interrupt the blocking dispatch call.
                        ThreadState threadState = new ThreadState();
                        threadState.targetThread = Thread.currentThread();
                        // The fence orders the stores to threadState before it is handed to the
                        // completion handler, which may run on another thread.
                        VarHandle.storeStoreFence();
                        threadState.cancelHandle = CalendarUi.invokeOnCompletion(CalendarUi.jobOf(coroutineContext), true, threadState);
                        // State 0 is confirmed by a compare-and-swap before dispatch runs. States
                        // 2 and 3 also go on to dispatch, and any other state goes to
                        // invalidState.
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long stateOffset = ThreadState.STATE_OFFSET;
                            int state = unsafe.getIntVolatile(threadState, stateOffset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    ThreadState.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(threadState, stateOffset, state, 0)) {
                                continue;
                            }
                            try {
                                return dispatcher.invoke();
                            } finally {
                                // Runs after dispatch returns or throws, so the thread's interrupt
                                // handling is cleaned up before the result leaves.
                                threadState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during dispatch surfaces as a CancellationException with
                        // the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 6: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    // Each array element is parsed into an Artist. Elements for which parseArtist
                    // returns null are dropped, so the list can be shorter than the array, and an
                    // empty array gives an empty list.
                    Iterable iterable = JsonElements.jsonArray((JsonElement) $receivers);
                    LidarrArtistApi artistApi = (LidarrArtistApi) $argument;
                    ArrayList list = new ArrayList();
                    // The loop casts every element to JsonObject, so an element of any other JSON
                    // type throws ClassCastException.
                    for (JsonObject jsonObject : (Iterable<JsonObject>) iterable) {
                        Artist artist = artistApi.parseArtist(jsonObject);
                        if (artist != null) {
                            list.add(artist);
                        }
                    }
                    return list;
                }
                case 7: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    // The camera permission is requested only while the held state is false. When
                    // it is already true the branch just returns Unit.
                    if (!(Boolean) ((StateHolder) $argument).getValue()) {
                        ((PermissionLauncher) $receivers).launch("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    // Same filtering as the artist case: null results from parseMovie are skipped.
                    Iterable iterable = JsonElements.jsonArray((JsonElement) $receivers);
                    RangeSource movieSource = (RangeSource) $argument;
                    ArrayList list = new ArrayList();
                    for (JsonObject jsonObject : (Iterable<JsonObject>) iterable) {
                        ListHolder movie = movieSource.parseMovie(jsonObject);
                        if (movie != null) {
                            list.add(movie);
                        }
                    }
                    return list;
                }
                case 9: {
                    Result producer = (Result) $receivers;
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    // Wires the repository's vault into the Result value that invoke
                    // received.
                    producer.setSecretStore(((ServerRepository) $argument).vault);
                    return Unit.INSTANCE;
                }
                case 10: {
                    CoroutineScope2 scope = (CoroutineScope2) $receivers;
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    ImageLoadEngine engine = (ImageLoadEngine) $argument;
                    Object outcome = null;
                    try {
                        // Only the request that is active at this moment is cancelled, and no
                        // request is started.
                        LoadRequest request = (LoadRequest) engine.activeRequest.getValue();
                        if (request != null) {
                            request.cancel();
                            outcome = Unit.INSTANCE;
                        }
                    } catch (Throwable e) {
                        outcome = ResultUtils.createFailure(e);
                    }
                    // The boxed outcome is Unit when a request was cancelled, null when none was
                    // active, and a wrapped failure when cancel or the lookup threw.
                    return ResultValue.box(outcome);
                }
                case 11: {
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    // Same filtering as the other list cases: null results from parseSeries are
                    // skipped.
                    Iterable iterable = JsonElements.jsonArray((JsonElement) $receivers);
                    SeriesApiClient seriesApiClient = (SeriesApiClient) $argument;
                    ArrayList list = new ArrayList();
                    for (JsonObject jsonObject : (Iterable<JsonObject>) iterable) {
                        Series series = seriesApiClient.parseSeries(jsonObject);
                        if (series != null) {
                            list.add(series);
                        }
                    }
                    return list;
                }
                default: {
                    CoroutineScope2 scope = (CoroutineScope2) $receivers;
                    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    String urlString = (String) $argument;
                    HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
                    // The address is parsed with no base URL, so urlString must be a complete
                    // absolute URL.
                    httpUrlBuilder.parse(null, urlString);
                    HttpUrl url = httpUrlBuilder.build();
                    // The port comes from the parsed URL, including any scheme default the builder
                    // fills in.
                    int port = url.port;
                    String hostname = url.host;
                    if (url.https) {
                        // The trust manager records whatever chain the server presents
                        ObjectRef capturedChain = new ObjectRef();
                        TrustManager[] trustManagers = new TrustManager[1];
                        CertCaptureTrustManager trustManager = new CertCaptureTrustManager();
                        trustManager.chainRef = capturedChain;
                        trustManagers[0] = trustManager;
                        VarHandle.storeStoreFence();
                        SSLContext sslContext = SSLContext.getInstance("TLS");
                        // Null key managers and a null SecureRandom give a context with no client
                        // certificate and the default randomness source. The single trust manager
                        // decides what the handshake sees.
                        sslContext.init(null, trustManagers, null);
                        // A plain socket is connected first so that the connect timeout can be
                        // set; the TLS layer is then wrapped around it.
                        Socket socket = new Socket();
                        try {
                            // 15 * 1000 ms gives a 15 second limit both for connecting and for
                            // each blocking read during the handshake.
                            socket.connect(new InetSocketAddress(hostname, port), 15 * 1000);
                            socket.setSoTimeout(15 * 1000);
                            // autoClose true means closing sslSocket also closes the underlying
                            // socket.
                            SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory()
                                    .createSocket(socket, hostname, port, true);
                            try {
                                try {
                                    sslSocket.startHandshake();
                                } catch (Exception e) {
                                    // A failed handshake is fine once the chain has been captured
                                    if (capturedChain.element == null) {
                                        throw e;
                                    }
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    // closeFinally closes the TLS socket and then lets the
                                    // handshake error go on propagating.
                                    CalendarUi.closeFinally(sslSocket, e);
                                }
                            }
                            sslSocket.close();
                        } catch (Throwable e) {
                            // On any failure the plain socket is closed and close errors are
                            // discarded, so the original exception is the one rethrown.
                            try {
                                socket.close();
                            } catch (Throwable closeError) {
                                ResultUtils.createFailure(closeError);
                            }
                            throw e;
                        }
                        // After a normal close of sslSocket the plain socket is closed again. Any
                        // error from that second close is wrapped and dropped.
                        try {
                            socket.close();
                        } catch (Throwable closeError) {
                            ResultUtils.createFailure(closeError);
                        }
                        X509Certificate[] certificates = (X509Certificate[]) capturedChain.element;
                        if (certificates != null) {
                            // The first entry is the certificate the server sent for itself, since
                            // TLS puts the sender's certificate first in the chain.
                            X509Certificate certificate = (X509Certificate) ArrayUtils.first(certificates);
                            if (certificate != null) {
                                return certificate;
                            }
                        }
                        // Reached when no chain was captured or its first entry is null.
                        throw new CertificateException("The server didn't present a certificate");
                    }
                    // Plain http addresses never open a connection; they report and return null.
                    ErrorReporter.report("Only https addresses have a certificate");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves unchanged; none is wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked exception can be thrown without
     * being declared. The return type only lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
