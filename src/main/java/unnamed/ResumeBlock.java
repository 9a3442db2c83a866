/*
 * One action runner whose label selects among many UI actions, each reading its inputs from six
 * untyped Object fields and returning Unit. Most cases first reset or set a state flag, then start
 * background work with TorrentUiUtils.launch on the given coroutine scope, so the flag changes
 * before the work begins. Case 0 gates a reset behind a biometric or device-credential prompt and
 * records the current prompt in BiometricGate, so a newer request cancels an older one. Other
 * cases navigate, show messages, update a slot, or compute tag additions and removals.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import com.raldevex.arrctrl.ui.nav.SubtitleSearchRoute;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ResumeBlock implements SuspendBlock {
    public final byte label;
    /**
     * The meaning and type of each field depend on label. The caller must fill them to match, or
     * the casts in run throw ClassCastException. For example, scope is a coroutine scope in most
     * cases but an Integer in case 7.
     */
    public Object target;
    public Object scope;
    public Object extra;
    public Object context;
    public Object extra2;
    public Object flag;

    public ResumeBlock(byte label) {
        this.label = label;
    }

    @Override // unnamed.SuspendBlock
    public final Object invoke() {
        switch (label) {
            case 0: {
                Activity activity = (Activity) target;
                Context context2 = (Context) context;
                StateHolder settings = (StateHolder) flag;
                CoroutineScope2 callback = (CoroutineScope2) scope;
                ActionCallback callback2 = (ActionCallback) extra2;
                StateHolder stateHolder = (StateHolder) extra;
                // The flag is cleared before any check, so it ends up false whichever branch runs.
                settings.setValue(Boolean.FALSE);
                LockState lockState = BiometricGate.gate;
                Object obj;
                try {
                    KeyguardManager keyguardManager = context2.getSystemService(KeyguardManager.class);
                    obj = keyguardManager != null && keyguardManager.isDeviceSecure();
                } catch (Throwable th) {
                    obj = ResultUtils.fromException(th);
                }
                // A failed check is treated as a secure device
                if (((Boolean) (obj instanceof kotlin.Result.Failure ? Boolean.TRUE : obj)).booleanValue()) {
                    // A secure device with no usable activity (null, finishing or destroyed) gets
                    // no prompt and no fallback task.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        LockState lockState2 = BiometricGate.gate;
                        CallbackBlock callbackBlock = new CallbackBlock((byte) 21);
                        ActionContinuation actionContinuation = new ActionContinuation((byte) 1);
                        actionContinuation.source = callback;
                        actionContinuation.state = stateHolder;
                        actionContinuation.owner = callback2;
                        actionContinuation.context = context2;
                        // Orders the continuation's field writes before it is handed to the
                        // callback built below.
                        VarHandle.storeStoreFence();
                        CancellationSignal cancellationSignal = BiometricGate.current;
                        // Any prompt still in progress is cancelled first. A failure while
                        // cancelling is passed to throwOnFailure.
                        if (cancellationSignal != null) {
                            Object cancelResult;
                            try {
                                cancellationSignal.cancel();
                                cancelResult = Unit.INSTANCE;
                            } catch (Throwable th3) {
                                cancelResult = ResultUtils.fromException(th3);
                            }
                            ResultChecks.throwOnFailure(cancelResult);
                        }
                        // Each prompt gets a fresh attempt number, signal and start time in
                        // BiometricGate, so the latest request is always the one recorded there.
                        int i = BiometricGate.attempt + 1;
                        BiometricGate.attempt = i;
                        CancellationSignal cancellationSignal2 = new CancellationSignal();
                        BiometricGate.current = cancellationSignal2;
                        BiometricGate.startedAt = SystemClock.elapsedRealtime();
                        try {
                            // Accepts either a strong biometric or the device credential. The
                            // callback receives the continuation, attempt number and signal, and
                            // runs on the main executor.
                            BiometricPrompt build = new BiometricPrompt.Builder(activity).setTitle(activity.getString(com.raldevex.arrctrl.R.string.lock_reset_prompt_title)).setSubtitle(activity.getString(com.raldevex.arrctrl.R.string.lock_reset_prompt_subtitle)).setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL).build();
                            build.getClass();
                            build.authenticate(cancellationSignal2, activity.getMainExecutor(), new BiometricCallback(actionContinuation, i, cancellationSignal2, callbackBlock));
                        } catch (Exception e) {
                            // A failure is reported only if no newer attempt has replaced this
                            // one. If attempt was bumped from 3 to 4 before this catch runs, the
                            // error is dropped. Otherwise the current signal is cleared and the
                            // continuation resumes with the failure message.
                            if (i == BiometricGate.attempt && BiometricGate.current == cancellationSignal2) {
                                BiometricGate.current = null;
                                actionContinuation.resume(activity.getString(com.raldevex.arrctrl.R.string.lock_reset_prompt_failed));
                            }
                        }
                    }
                } else {
                    // When no KeyguardManager is available or the device has no secure lock, the
                    // prompt is skipped and ConfigTask variant 6 runs directly.
                    TorrentUiUtils.launch(callback, null, null, new ConfigTask(callback2, context2, stateHolder, null, (byte) 6), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LidarrArtistApi artistApi = (LidarrArtistApi) target;
                MovieEditor state = (MovieEditor) flag;
                Context context2 = (Context) context;
                CoroutineScope2 callback = (CoroutineScope2) scope;
                SuspendBlock action = (SuspendBlock) extra;
                SuspendBlock hasPage = (SuspendBlock) extra2;
                // Looks up the search-started message first; getClass throws if it is null. The
                // launched PageLoadingCoroutine wraps ActionTask variant 0 and also receives the
                // context, the message, and the action and hasPage blocks.
                String invoke = context2.getString(com.raldevex.arrctrl.R.string.movie_search_started);
                invoke.getClass();
                TorrentUiUtils.launch(callback, null, null, new PageLoadingCoroutine(new ActionTask(artistApi, state, null, (byte) 0), context2, invoke, action, hasPage, null, (byte) 4), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope2 callback = (CoroutineScope2) scope;
                StateHolder settings = (StateHolder) flag;
                DetailRequest client = (DetailRequest) target;
                StateHolder configHolder = (StateHolder) extra;
                Callback callback2 = (Callback) context;
                StateHolder entryState = (StateHolder) extra2;
                // Starts SubtitleSearch variant 1 with the settings, client, config, callback and
                // entry state, without changing any flag first.
                TorrentUiUtils.launch(callback, null, null, new SubtitleSearch(settings, client, configHolder, callback2, entryState, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                StateHolder settings = (StateHolder) flag;
                DetailRequest client = (DetailRequest) target;
                StateHolder configHolder = (StateHolder) extra;
                CoroutineScope2 callback = (CoroutineScope2) scope;
                Context context2 = (Context) context;
                String label = (String) extra2;
                // The flag is cleared before the loader is launched, wrapped in
                // MultiCaseSuspendLambda variant 7 with the context and label.
                settings.setValue(Boolean.FALSE);
                SubtitleLoader subtitleLoader = new SubtitleLoader(client, configHolder, null, (byte) 0);
                TorrentUiUtils.launch(callback, null, null, new MultiCaseSuspendLambda(subtitleLoader, context2, label, null, (byte) 7), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                WantedSubtitles owner = (WantedSubtitles) target;
                StateHolder callback = (StateHolder) flag;
                DetailRequest context2 = (DetailRequest) extra;
                CoroutineScope2 client = (CoroutineScope2) scope;
                Context configHolder = (Context) context;
                String entryState = (String) extra2;
                // The state is reset to null before searching.
                callback.setValue(null);
                Integer num = owner.getRadarrId();
                Integer num2 = owner.getSeriesId();
                // the movie id takes priority; the series id is used only when it is null, with variant 1
                // instead of 0. With no movie id and series 12, variant 1 searches 12; with both
                // null, nothing is launched.
                if (num != null) {
                    SearchMissingContinuation continuation = new SearchMissingContinuation(context2, num, null, (byte) 0);
                    MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(continuation, configHolder, entryState, null, (byte) 7);
                    TorrentUiUtils.launch(client, null, null, lambda, 3);
                } else if (num2 != null) {
                    SearchMissingContinuation continuation = new SearchMissingContinuation(context2, num2, null, (byte) 1);
                    MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(continuation, configHolder, entryState, null, (byte) 7);
                    TorrentUiUtils.launch(client, null, null, lambda, 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope2 callback = (CoroutineScope2) scope;
                StateHolder settings = (StateHolder) flag;
                ServerApi client = (ServerApi) target;
                StateHolder configHolder = (StateHolder) extra;
                StateHolder owner = (StateHolder) context;
                StateHolder context2 = (StateHolder) extra2;
                // Starts AppSuspendBlock variant 7 with the server client and the four state
                // holders; no flag is changed here.
                TorrentUiUtils.launch(callback, null, null, new AppSuspendBlock(settings, client, configHolder, owner, context2, null, (byte) 7), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScope2 callback = (CoroutineScope2) scope;
                StateHolder settings = (StateHolder) flag;
                ServerApi client = (ServerApi) target;
                Context context2 = (Context) context;
                StateHolder state = (StateHolder) extra;
                StateHolder filterState = (StateHolder) extra2;
                // Acts as a guard: the flag is set to true before the backup job starts, so a
                // second call while it is still true launches nothing. The job receives the same
                // flag holder.
                if (!((Boolean) settings.getValue()).booleanValue()) {
                    settings.setValue(Boolean.TRUE);
                    MaintenanceBackupJob job = new MaintenanceBackupJob(client, context2, state, filterState, settings, null);
                    TorrentUiUtils.launch(callback, null, null, job, 3);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                EventSink2 client = (EventSink2) target;
                ServerConfig entryState = (ServerConfig) context;
                Integer configHolder = (Integer) flag;
                Integer filterState = (Integer) extra;
                Integer entryState2 = (Integer) scope;
                String displayLabel = (String) extra2;
                // The route takes the server id, then the Integers from flag, extra and scope in
                // that order, then the label from extra2.
                client.navigate(new SubtitleSearchRoute(entryState.id, configHolder, filterState, entryState2, displayLabel));
                return Unit.INSTANCE;
            }
            case 8: {
                StateHolder callback = (StateHolder) flag;
                MovieApi rangeSource = (MovieApi) target;
                Movie state = (Movie) extra;
                Context settings = (Context) context;
                CoroutineScope2 callback2 = (CoroutineScope2) scope;
                Callback context2 = (Callback) extra2;
                // The flag is cleared, then showSnackbar gets the file-deleted message and a
                // DeleteMovieAction variant 0 built over the range source and list holder.
                callback.setValue(Boolean.FALSE);
                MovieDetailsKt.showSnackbar(settings, callback2, context2, com.raldevex.arrctrl.R.string.movie_file_deleted, new DeleteMovieAction(rangeSource, state, null, (byte) 0));
                return Unit.INSTANCE;
            }
            case 9: {
                Context context2 = (Context) context;
                CoroutineScope2 callback = (CoroutineScope2) scope;
                StateHolder settings = (StateHolder) flag;
                CustomFormatClient formatClient = (CustomFormatClient) target;
                StateHolder configHolder = (StateHolder) extra;
                StateHolder populateState = (StateHolder) extra2;
                // Clears settings to null and shows a short toast, then launches
                // InvokeBlockContinuation variant 1 with the format client and two state holders.
                settings.setValue(null);
                Toast.makeText(context2, com.raldevex.arrctrl.R.string.prof_saved, 0).show();
                InvokeBlockContinuation continuation = new InvokeBlockContinuation(formatClient, configHolder, populateState, null, (byte) 1);
                TorrentUiUtils.launch(callback, null, null, continuation, 3);
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineScope2 callback = (CoroutineScope2) scope;
                StateHolder settings = (StateHolder) flag;
                CustomFormatClient client = (CustomFormatClient) target;
                StateHolder configHolder = (StateHolder) extra;
                StateHolder owner = (StateHolder) context;
                StateHolder context2 = (StateHolder) extra2;
                // Same shape as case 5, but with the custom-format client and AppSuspendBlock
                // variant 16.
                TorrentUiUtils.launch(callback, null, null, new AppSuspendBlock(settings, client, configHolder, owner, context2, null, (byte) 16), 3);
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineScope2 callback = (CoroutineScope2) scope;
                StateHolder settings = (StateHolder) flag;
                SuspendFunction2 owner = (SuspendFunction2) target;
                ClickAction state = (ClickAction) extra2;
                Context context2 = (Context) context;
                StateHolder configHolder = (StateHolder) extra;
                // Marks the flag through NotifyCard.set rather than setValue, then launches
                // variant 14. The argument order here differs from cases 5 and 10, with the
                // settings holder passed last.
                NotifyCard.set(settings, true);
                TorrentUiUtils.launch(callback, null, null, new AppSuspendBlock(owner, state, context2, configHolder, settings, null, (byte) 14), 3);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineScope2 callback = (CoroutineScope2) scope;
                StateHolder settings = (StateHolder) flag;
                SuspendFunction2 owner = (SuspendFunction2) target;
                SuspendBlock state = (SuspendBlock) extra2;
                Context context2 = (Context) context;
                StateHolder configHolder = (StateHolder) extra;
                // Same as case 11, except the flag is set directly and variant 17 receives a
                // SuspendBlock in place of the click action.
                settings.setValue(Boolean.TRUE);
                TorrentUiUtils.launch(callback, null, null, new AppSuspendBlock(owner, state, context2, configHolder, settings, null, (byte) 17), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                Slot slot = (Slot) target;
                ValueTransformer transform = (ValueTransformer) context;
                SaveableStateRegistry isStatic = (SaveableStateRegistry) flag;
                String name = (String) extra;
                Object value = scope;
                Object[] args = (Object[]) extra2;
                // changed becomes true when owner differs by reference or name differs by value.
                // transform, value and args are always replaced but never count as a change.
                boolean changed = false;
                if (slot.owner != isStatic) {
                    slot.owner = isStatic;
                    changed = true;
                }
                if (!FloatArrays.valuesEqual(slot.name, name)) {
                    changed = true;
                    slot.name = name;
                }
                slot.transform = transform;
                slot.value = value;
                slot.args = args;

                Handle reusable = slot.handle;
                // A cached handle survives unless owner or name changed. With the same owner and
                // name but new args, the handle is kept; otherwise it is released and dropped, and
                // the slot is reset.
                if (reusable != null && changed) {
                    ((TimeZoneConfig) reusable).release();
                    slot.handle = null;
                    slot.reset();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MovieMonitorState monitorState = (MovieMonitorState) target;
                ApiClient client = (ApiClient) flag;
                SeriesItem api1 = (SeriesItem) extra;
                Context api2 = (Context) context;
                CoroutineScope2 callback = (CoroutineScope2) scope;
                Callback state = (Callback) extra2;
                // The message names the opposite of the current monitored value, so a monitored
                // item gets the now-unmonitored message. TorrentApiCoroutine variant 7 is passed
                // along to showMessage.
                int message = monitorState.monitored ? com.raldevex.arrctrl.R.string.movie_now_unmonitored : com.raldevex.arrctrl.R.string.movie_now_monitored;
                TorrentApiCoroutine torrentApiCoroutine = new TorrentApiCoroutine(client, api1, monitorState, null, (byte) 7);
                SeriesScreens.showMessage(api2, callback, state, message, torrentApiCoroutine);
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineScope2 callback = (CoroutineScope2) scope;
                StateHolder settings = (StateHolder) flag;
                ActionCallback owner = (ActionCallback) extra2;
                ServerConfig client = (ServerConfig) target;
                Context context2 = (Context) context;
                SuspendBlock configHolder = (SuspendBlock) extra;
                // Clears the flag, then launches SuspendTaskContinuation with the owner, server
                // config, context and block.
                settings.setValue(Boolean.FALSE);
                TorrentUiUtils.launch(callback, null, null, new SuspendTaskContinuation(owner, client, context2, configHolder, null), 3);
                return Unit.INSTANCE;
            }
            case 16: {
                ErrorInfo configHolder = (ErrorInfo) target;
                String actionProvider = (String) context;
                CoroutineScope2 foregroundInfo = (CoroutineScope2) scope;
                StateHolder callback = (StateHolder) flag;
                StateHolder configHolder2 = (StateHolder) extra;
                StateHolder onVerificationFailure = (StateHolder) extra2;
                // target must be a ProbeFailure even though it is read as ErrorInfo, or this cast
                // throws.
                boolean retryable = ((ProbeFailure) configHolder).certificateRejected;
                // With no actionProvider nothing is launched. Otherwise ForecastSyncCoroutine gets
                // the provider, the retryable flag and the three state holders.
                if (actionProvider != null) {
                    ForecastSyncCoroutine coroutine = new ForecastSyncCoroutine(actionProvider, retryable, callback, configHolder2, onVerificationFailure, null);
                    TorrentUiUtils.launch(foregroundInfo, null, null, coroutine, 3);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Torrent torrent = (Torrent) target;
                List current = torrent.tags;
                Context context2 = (Context) context;
                CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
                ItemsFlow input = (StateHolder) flag;
                SuspendBlock onSuccess = (SuspendBlock) extra;
                SuspendBlock onError = (SuspendBlock) extra2;
                String s = (String) input.getValue();
                // Tag text becomes a distinct list of non-empty trimmed names. With current tags
                // [a, b] and input " b, c,,c", the parts become b, c, empty and c, and the empty
                // one is dropped. distinct then gives [b, c], so added is [c] and removed is [a].
                Iterable parts = StringUtils.split(s, new char[]{','});
                ArrayList trimmed = new ArrayList<>(CollectionUtils.collectionSize(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(StringUtils.trim(part).toString());
                }
                ArrayList nonEmpty = new ArrayList<>();
                int size = trimmed.size();
                for (int i = 0; i < size; i++) {
                    Object item = trimmed.get(i);
                    if (((String) item).length() > 0) {
                        nonEmpty.add(item);
                    }
                }
                List incoming = SortedListHelper.distinct(nonEmpty);
                // added holds input tags missing from the torrent; removed holds existing tags no
                // longer in the input.
                Iterable subtract = (Iterable) SortedListHelper.toSet(current);
                List added = SortedListHelper.subtract(incoming, subtract);
                Iterable subtract2 = (Iterable) SortedListHelper.toSet(incoming);
                List removed = SortedListHelper.subtract(current, subtract2);
                ComposeSlot resultCallback = new ComposeSlot((byte) 3);
                resultCallback.label = onSuccess;
                resultCallback.target = onError;
                // The fence orders the writes of the success and error blocks into resultCallback
                // before it is handed to launchCoroutine.
                VarHandle.storeStoreFence();
                SubtitleDownloadJob coroutine2 = new SubtitleDownloadJob(context2, torrent, removed, added, null);
                ComposeHelpers2.launchCoroutine(context2, coroutineScope, resultCallback, coroutine2);
                return Unit.INSTANCE;
            }
            // Any label other than 0 to 17, including negative ones, lands here.
            default: {
                ItemsFlow input = (StateHolder) flag;
                CoroutineScope2 callback = (CoroutineScope2) scope;
                ActionCallback owner = (ActionCallback) extra2;
                ServerConfig client = (ServerConfig) target;
                Context context2 = (Context) context;
                String text = (String) extra;
                // The selection set from input is copied into a list and passed, with the text and
                // the input holder itself, to BatchActionCoroutine variant 6.
                List selected = SortedListHelper.toList((Iterable) (Set) input.getValue());
                TorrentUiUtils.launch(callback, null, null, new BatchActionCoroutine(owner, client, selected, context2, text, input, null, (byte) 6), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
