/*
 * Builds the app-wide object graph once at process start and hands the finished `AppContainer` to
 * the rest of the app through `getContainer`. `onCreate` first creates one coroutine scope, and
 * every background task below is launched in it. It then builds settings state flows seeded with
 * defaults, an HTTP client factory, a lock vault over shared preferences, a server repository, a
 * request builder and the encrypted seen-notification store. Each part is wired into the container
 * in that order, and the container is stored in `this.container` only after all of them exist.
 * `newImageLoader` separately assembles an image loader whose module config carries a single
 * fetcher entry.
 */
package com.raldevex.arrctrl;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.raldevex.arrctrl.data.notify.NotifyChecker$Seen;
import com.raldevex.arrctrl.data.notify.SeenStore;
import com.raldevex.arrctrl.data.server.ServerRepository;
import com.raldevex.arrctrl.data.server.StoredServer;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

import unnamed.ActionDispatcher;
import unnamed.AppContainer;
import unnamed.AppDatabase;
import unnamed.AppHolder;
import unnamed.AppLifecycleObserver;
import unnamed.AppScope;
import unnamed.AppSettings;
import unnamed.AppStartupTask;
import unnamed.ArrCtrlSeedTask;
import unnamed.ArrCtrlTask;
import unnamed.ArrCtrlTask2Loader;
import unnamed.ArrCtrlTask2Scope;
import unnamed.Arrangement2;
import unnamed.BackgroundDispatcher;
import unnamed.ByteFunction;
import unnamed.ClassRefs;
import unnamed.ClientFactory;
import unnamed.CoroutineErrorHandler;
import unnamed.CoroutineGate;
import unnamed.CoroutineTask;
import unnamed.DatabaseProvider;
import unnamed.EmptyListValue;
import unnamed.EmptyMapValue;
import unnamed.EmptySetValue;
import unnamed.ErrorText;
import unnamed.FlagMapper;
import unnamed.FetchRequest;
import unnamed.FloatArrays;
import unnamed.FlowFactory;
import unnamed.HeaderInterceptor;
import unnamed.HttpClient;
import unnamed.HttpFetcherFactory;
import unnamed.HttpUtils;
import unnamed.ImageLoadEngine;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageLoaderProvider;
import unnamed.KClassRef;
import unnamed.KeyFileStore;
import unnamed.KeyProviderImpl;
import unnamed.LambdaAction;
import unnamed.ListType;
import unnamed.LockTimeout;
import unnamed.LockState;
import unnamed.LockVaultHolder;
import unnamed.MapTypeSerializer;
import unnamed.ModuleConfig;
import unnamed.Notifier;
import unnamed.OkHttpClientBuilder;
import unnamed.ParseUtils;
import unnamed.PollRoutine;
import unnamed.PreferenceKeys;
import unnamed.ProcessLifecycle;
import unnamed.Registry;
import unnamed.RequestBuilder;
import unnamed.ResetTask;
import unnamed.ResetTaskFlow;
import unnamed.SettingsDao;
import unnamed.SettingsMapper;
import unnamed.SettingsStore;
import unnamed.SharingPolicies;
import unnamed.StateOwner;
import unnamed.StringKeySerializer;
import unnamed.SyncKt;
import unnamed.TaggedHandler;
import unnamed.ThemeState;
import unnamed.TorrentUiUtils;

public final class ArrCtrlApp extends Application implements ImageLoaderProvider {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final ImageLoadEngine newImageLoader(Context context) {
        ImageLoaderBuilder factory = new ImageLoaderBuilder(context);
        ArrayList list = new ArrayList<>();
        ArrayList list1 = new ArrayList<>();
        ArrayList list2 = new ArrayList<>();
        ArrayList list3 = new ArrayList<>();
        ArrayList list4 = new ArrayList<>();
        ActionDispatcher dispatcher = new ActionDispatcher((byte) 7);
        dispatcher.target = this;
        // Orders the field store before the reference to `dispatcher` is published onward, so code
        // that later reaches it through `taskHolder` sees `target` already set; the same fence
        // pattern follows every object built in this class.
        VarHandle.storeStoreFence();
        ArrCtrlTask taskHolder = new ArrCtrlTask((byte) 12);
        taskHolder.receiver = dispatcher;
        VarHandle.storeStoreFence();
        HttpFetcherFactory fetcher = new HttpFetcherFactory(taskHolder);
        KClassRef type = ClassRefs.kotlinClass(FetchRequest.class);
        LambdaAction action = new LambdaAction((byte) 16);
        action.target = fetcher;
        action.argument = type;
        VarHandle.storeStoreFence();
        list3.add(action);
        List list5 = CoroutineGate.toList(list);
        List list6 = CoroutineGate.toList(list1);
        List list7 = CoroutineGate.toList(list2);
        List list8 = CoroutineGate.toList(list3);
        List list9 = CoroutineGate.toList(list4);
        factory.third = new ModuleConfig(list5, list6, list7, list8, list9);
        return factory.build();
    }

    public AppContainer container;

    /**
     * Returns the container built by `onCreate`; if it is still null, `throwUninitialized` is
     * called with the field name, so callers must not run before `onCreate` has finished.
     */
    public final AppContainer getContainer() {
        AppContainer container = this.container;
        if (container != null) {
            return container;
        }
        FloatArrays.throwUninitialized("container");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppContainer appContainer = new AppContainer();
        appContainer.application = this;
        // The scope joins the result of `supervisorJob` with `BackgroundDispatcher` and a
        // `CoroutineErrorHandler`, and every `TorrentUiUtils.launch` in this method runs in it.
        AppScope scope = ArrCtrlTask2Scope.create(CoroutineGate.wrap(ParseUtils.supervisorJob(), BackgroundDispatcher.INSTANCE).plus(new CoroutineErrorHandler((byte) 0)));
        appContainer.scope = scope;
        SettingsStore settings = new SettingsStore();
        settings.first = this;
        // The launched task gets the same `settings` object whose `second`, `third` and `fourth`
        // fields are filled in by the following steps.
        TorrentUiUtils.launch(scope, null, null, new CoroutineTask(settings, null, (byte) 19), 3);
        // Each of the three settings users below fetches its own `settingsDao` through
        // `DatabaseProvider.get(this)`; the mapper variant is picked by the byte argument (0 for
        // reading settings, 1 for the updater).
        SettingsDao settingsDao = ((AppDatabase) DatabaseProvider.get(this).instance).settingsDao();
        SettingsMapper settingsMapper = new SettingsMapper((byte) 0);
        settingsMapper.dao = settingsDao;
        settingsMapper.owner = settings;
        VarHandle.storeStoreFence();
        TaggedHandler sharing = SharingPolicies.DEFAULT;
        EmptySetValue none = EmptySetValue.INSTANCE;
        ThemeState theme = ThemeState.SYSTEM;
        Set defaults = DatabaseProvider.DEFAULT_SELECTION;
        LockTimeout writeMode = LockTimeout.IMMEDIATELY;
        // Settings flow starts from these defaults until the stored values arrive
        settings.second = Notifier.stateIn(settingsMapper, scope, sharing,
                new AppSettings(theme, false, true, "TITLE", false, true, "TITLE", false, false, "ALL", true, none, 10, false, 30, defaults,
                        none, false, false, null, writeMode, false, false));
        SettingsDao flagDao = ((AppDatabase) DatabaseProvider.get(this).instance).settingsDao();
        FlagMapper flagMapper = new FlagMapper((byte) 2);
        flagMapper.dao = flagDao;
        VarHandle.storeStoreFence();
        Boolean disabled = Boolean.FALSE;
        // The flag flow reads through `FlagMapper` variant 2 and reports `false` until a stored
        // value is emitted.
        settings.third = Notifier.stateIn(flagMapper, scope, sharing, disabled);
        SettingsDao updateDao = ((AppDatabase) DatabaseProvider.get(this).instance).settingsDao();
        SettingsMapper updater = new SettingsMapper((byte) 1);
        updater.dao = updateDao;
        updater.owner = settings;
        VarHandle.storeStoreFence();
        // The updater shares `settings` as its owner with the read mapper, so both work against
        // the same settings holder.
        settings.fourth = updater;
        VarHandle.storeStoreFence();
        appContainer.settings = settings;
        ClientFactory httpFactory = new ClientFactory();
        OkHttpClientBuilder base = new OkHttpClientBuilder();
        // Read timeout is 10 and connect and write timeouts are 30 (units set by `HttpUtils.duration`
        // and `connectTimeout`), failed connections are retried, and one `HeaderInterceptor` is added
        // to every request.
        base.readTimeout = HttpUtils.duration(10L);
        base.connectTimeout(30L);
        base.writeTimeout = HttpUtils.duration(30L);
        base.retryOnFailure = true;
        HeaderInterceptor headers = new HeaderInterceptor((byte) 2);
        base.interceptors.add(headers);
        httpFactory.first = new HttpClient(base);
        // The three concurrent maps let the factory's per-key state be read and written from
        // several coroutines at once.
        httpFactory.second = new ConcurrentHashMap<>();
        httpFactory.third = new ConcurrentHashMap<>();
        httpFactory.fourth = new ConcurrentHashMap<>();
        VarHandle.storeStoreFence();
        appContainer.httpFactory = httpFactory;
        LockVaultHolder vault = new LockVaultHolder();
        // Opens the `app_lock_vault` preferences in mode 0 (private); the vault's PIN and
        // biometric state flows start from whether a wrapped key for each is already stored.
        SharedPreferences sharedPreferences = (vault.context = getApplicationContext())
                .getSharedPreferences("app_lock_vault", 0);
        vault.prefs = sharedPreferences;
        vault.random = new SecureRandom();
        vault.pinSet = ErrorText.stateOf(sharedPreferences.contains("pin_wrapped_key"));
        vault.bioSet = ErrorText.stateOf(sharedPreferences.contains("bio_wrapped_key"));
        // The app starts locked when a lock is set up.
        LockState.unlocked.setValue(!vault.isLockSet());
        VarHandle.storeStoreFence();
        appContainer.lockVault = vault;
        ServerRepository repo = new ServerRepository();
        repo.app = this;
        repo.vault = vault;
        // Servers are stored under the `servers_v1` key as a JSON list of `StoredServer`, encoded
        // with the `Arrangement2` config built from `ByteFunction` variant 21.
        repo.storeKey = PreferenceKeys.stringKey("servers_v1");
        repo.json = Arrangement2.create(new ByteFunction((byte) 21));
        KSerializer serializer = StoredServer.Companion.serializer();
        repo.listSerializer = new ListType(serializer, (byte) 0);
        repo.loader = new ArrCtrlTask2Loader(1, null, (byte) 1);
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        // The servers flow starts empty and the loading flow starts `false`; both exist before the
        // seed task is launched, so the task can emit into them.
        repo.servers = Notifier.asStateFlow(repo.serversFlow = FlowFactory.create(emptyList));
        repo.loading = Notifier.asStateFlow(repo.loadingFlow = FlowFactory.create(disabled));
        TorrentUiUtils.launch(scope, null, null, new ArrCtrlSeedTask(repo, null, (byte) 12), 3);
        VarHandle.storeStoreFence();
        // After the seed task is launched, `loader` is replaced by a `ResetTaskFlow` bound to the
        // container, so later loads go through it instead of the first `ArrCtrlTask2Loader`.
        repo.loader = new ResetTaskFlow(appContainer, null, (byte) 0);
        appContainer.serverRepository = repo;
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.client = httpFactory;
        requestBuilder.scope = scope;
        // `pool` and `mutablePool` point to one flow starting from an empty map, so writes through
        // one are seen through the other.
        requestBuilder.pool = requestBuilder.mutablePool = FlowFactory.create(EmptyMapValue.INSTANCE);
        requestBuilder.cache = new LinkedHashMap<>();
        VarHandle.storeStoreFence();
        appContainer.requestBuilder = requestBuilder;
        File filesDir = getFilesDir();
        KeyProviderImpl keyProvider = new KeyProviderImpl();
        VarHandle.storeStoreFence();
        KeyFileStore keyStore = new KeyFileStore();
        keyStore.provider = keyProvider;
        // The data key lives in `data.key` in the app's files directory, with a `.tmp` sibling
        // beside it; the seen store below reads its key through this store.
        keyStore.file = new File(filesDir, "data.key");
        keyStore.tmpFile = new File(filesDir, "data.key.tmp");
        VarHandle.storeStoreFence();
        SeenStore seen = new SeenStore();
        seen.app = this;
        seen.dataKeyHolder = keyStore;
        File filesDir2 = getFilesDir();
        seen.file = new File(filesDir2, "notify_seen.json");
        File filesDir3 = getFilesDir();
        seen.tempFile = new File(filesDir3, "notify_seen.json.tmp");
        seen.json = Arrangement2.create(new ByteFunction((byte) 3));
        StringKeySerializer stringSerializer = StringKeySerializer.INSTANCE;
        KSerializer serializer2 = NotifyChecker$Seen.Companion.serializer();
        // Seen records are kept as a map from string keys to `NotifyChecker$Seen`, saved to
        // `notify_seen.json`; `lock` guards access and `dirty` starts true.
        seen.mapSerializer = new MapTypeSerializer(stringSerializer, serializer2, (byte) 1);
        seen.lock = new Object();
        seen.dirty = true;
        VarHandle.storeStoreFence();
        appContainer.seenStore = seen;
        Registry registry = AppHolder.registry;
        ResetTask reset = new ResetTask((byte) 0);
        reset.holder = appContainer;
        VarHandle.storeStoreFence();
        // Publishes a `ResetTask` holding the container through the static
        // `AppHolder.resetHandler`, so code without a `Context` can reach it.
        AppHolder.resetHandler = reset;
        TorrentUiUtils.launch(scope, null, null, new AppStartupTask(appContainer, null, (byte) 0), 3);
        // MainActivity emits into these cells: incoming torrents and navigation start at null, and
        // pending links start as an empty list.
        appContainer.incomingTorrents = FlowFactory.create(null);
        appContainer.pendingLinks = FlowFactory.create(emptyList);
        appContainer.navigation = FlowFactory.create(null);
        appContainer.sink = FlowFactory.create(emptyList);
        VarHandle.storeStoreFence();
        // Assigned last, after every field is set and fenced; from here on `getContainer`
        // succeeds, which the `SyncKt.init` call and the two final launches rely on.
        this.container = appContainer;
        SyncKt.init(this);
        StateOwner lifecycle = ProcessLifecycle.INSTANCE.lifecycle;
        AppLifecycleObserver observer = new AppLifecycleObserver();
        observer.app = this;
        VarHandle.storeStoreFence();
        // Registers on the process-wide lifecycle, so the observer follows the whole app rather
        // than any single activity.
        lifecycle.addObserver(observer);
        TorrentUiUtils.launch(getContainer().scope, null, null, new ArrCtrlTask(this, null, (byte) 1), 3);
        TorrentUiUtils.launch(getContainer().scope, null, null, new PollRoutine(this, null, (byte) 9), 3);
    }
}
