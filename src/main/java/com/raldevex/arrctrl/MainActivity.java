package com.raldevex.arrctrl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActivityObserver;
import unnamed.ActivityRegistry;
import unnamed.ActivityResultHolder;
import unnamed.AppContainer;
import unnamed.AppHelpers2;
import unnamed.ArrCtrlTask;
import unnamed.ArrayUtils;
import unnamed.BackPressedHandler;
import unnamed.BarStyle;
import unnamed.BaseComponentActivity;
import unnamed.ComponentState;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.CompositionLocalFactoryKt;
import unnamed.ContractHolder;
import unnamed.DarkModeCheck;
import unnamed.DefaultLayoutParams;
import unnamed.DrawnReporter;
import unnamed.ErrorText;
import unnamed.FloatArrays;
import unnamed.IncomingTorrent;
import unnamed.LazyValue;
import unnamed.LifecycleLookup;
import unnamed.LinkParser;
import unnamed.LinkValidator;
import unnamed.MenuHostHolder;
import unnamed.ParseUtils;
import unnamed.ReadyGate;
import unnamed.ResultStateProvider;
import unnamed.RouteFormat;
import unnamed.RouteParser;
import unnamed.RouteText;
import unnamed.SavedStateHandles;
import unnamed.SavedStateHolder;
import unnamed.SetUtils;
import unnamed.SortedListHelper;
import unnamed.StateCell;
import unnamed.StateOwner;
import unnamed.StoreOwnerLookup;
import unnamed.StringChecks;
import unnamed.SyncKt;
import unnamed.TaggedHandler;
import unnamed.ThemeContent;
import unnamed.ViewModelHolder;

public final class MainActivity extends BaseComponentActivity {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    public MainActivity() {
        // Builds the lifecycle owner first because every observer registered later in this
        // constructor is added to it.
        StateOwner owner = new StateOwner(this, true);
        stateOwner = owner;
        ActivityRegistry registry = new ActivityRegistry();
        // The listener set is kept in a local so the back handler can be added to it at the end of
        // the constructor.
        CopyOnWriteArraySet set = registry.listeners = new CopyOnWriteArraySet<>();
        VarHandle.storeStoreFence();
        activityRegistry = registry;
        ActivityResultHolder contracts = new ActivityResultHolder((byte) 19);
        contracts.target = new CopyOnWriteArrayList<>();
        VarHandle.storeStoreFence();
        contractHolder = contracts;
        ArrCtrlTask listener = new ArrCtrlTask((byte) 23);
        listener.receiver = this;
        VarHandle.storeStoreFence();
        ComponentState state = new ComponentState();
        state.app = this;
        state.listener = listener;
        state.callbacks = new TaggedHandler((byte) 11);
        state.map = new LinkedHashMap<>();
        state.ready = true;
        VarHandle.storeStoreFence();
        MenuHostHolder menuHost = new MenuHostHolder((byte) 14);
        menuHost.target = state;
        ViewModelHolder viewModelHolder = new ViewModelHolder((byte) 13);
        viewModelHolder.target = state;
        VarHandle.storeStoreFence();
        menuHost.holder = viewModelHolder;
        VarHandle.storeStoreFence();
        componentHolder = menuHost;
        DrawnReporter reporter = new DrawnReporter();
        reporter.owner = this;
        // The reporter's deadline is 10000 ms after the current uptime clock reading.
        reporter.deadline = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        fullyDrawnReporter = reporter;
        ContractHolder viewModelSource = new ContractHolder((byte) 0);
        viewModelSource.target = this;
        VarHandle.storeStoreFence();
        // Each `LazyValue` wraps a `ContractHolder` whose byte tag (0, 2, 3, 4) picks what it
        // builds from this activity; nothing is built until the value is first read.
        viewModelLazy = new LazyValue(viewModelSource);
        SavedStateHolder saved = new SavedStateHolder();
        saved.host = this;
        saved.values = new LinkedHashMap<>();
        saved.handlers = new LinkedHashMap<>();
        saved.restored = new LinkedHashMap<>();
        saved.entries = new ArrayList<>();
        saved.pending = new LinkedHashMap<>();
        saved.results = new LinkedHashMap<>();
        saved.bundle = new Bundle();
        VarHandle.storeStoreFence();
        savedStateHolder = saved;
        configListeners = new CopyOnWriteArrayList<>();
        stopListeners = new CopyOnWriteArrayList<>();
        newIntentListeners = new CopyOnWriteArrayList<>();
        trimListeners = new CopyOnWriteArrayList<>();
        resultListeners = new CopyOnWriteArrayList<>();
        permissionListeners = new CopyOnWriteArrayList<>();
        activityResultListeners = new CopyOnWriteArrayList<>();
        ContractHolder savedStateSource = new ContractHolder((byte) 2);
        savedStateSource.target = this;
        VarHandle.storeStoreFence();
        savedStateLazy = new LazyValue(savedStateSource);
        ReadyGate gate = new ReadyGate((byte) 0);
        gate.target = this;
        VarHandle.storeStoreFence();
        // The two ready gates and the activity observer are added in this order, so they receive
        // lifecycle events in that order.
        owner.addObserver(gate);
        ReadyGate gate2 = new ReadyGate((byte) 1);
        gate2.target = this;
        VarHandle.storeStoreFence();
        owner.addObserver(gate2);
        ActivityObserver observer = new ActivityObserver((byte) 1);
        observer.target = this;
        VarHandle.storeStoreFence();
        owner.addObserver(observer);
        // `state.attach` and `SavedStateHandles.enable` run only after all observers are in place;
        // then the activity-result provider is registered under its fixed key so results can be
        // saved and restored with the activity.
        state.attach();
        SavedStateHandles.enable(this);
        ResultStateProvider provider = new ResultStateProvider((byte) 0);
        provider.activity = this;
        VarHandle.storeStoreFence();
        viewModelHolder.registerProvider("android:support:activity-result", provider);
        BackPressedHandler backHandler = new BackPressedHandler();
        backHandler.activity = this;
        VarHandle.storeStoreFence();
        BaseComponentActivity parent = registry.parent;
        // The back handler is attached to `registry.parent` only if a parent is already known; it
        // is added to the listener set in either case.
        if (parent != null) {
            backHandler.attachTo(parent);
        }
        set.add(backHandler);
        ContractHolder dispatcherSource = new ContractHolder((byte) 3);
        dispatcherSource.target = this;
        VarHandle.storeStoreFence();
        backDispatcherLazy = new LazyValue(dispatcherSource);
        ContractHolder reporterSource = new ContractHolder((byte) 4);
        reporterSource.target = this;
        VarHandle.storeStoreFence();
        fullyDrawnLazy = new LazyValue(reporterSource);
    }

    /**
     * Tries three paths in priority order, and each one that handles the intent returns without
     * trying the rest. Intents none of them recognise are ignored.
     */
    public final void handleIntent(Intent intent) {
        String openRoute = intent.getStringExtra("com.raldevex.arrctrl.OPEN");
        String action = null;
        // Once an `OPEN` extra is present, no other path is tried: a route that fails validation
        // makes the method end without emitting anything.
        if (openRoute != null) {
            // Only routes that pass validation are forwarded to navigation
            if (LinkValidator.validator.isSafeRoute(openRoute)) {
                StateCell navigation = CompositionLocalFactoryKt.containerOf(this).navigation;
                navigation.emit(null, openRoute);
                return;
            }
        } else {
            if (FloatArrays.equalsNullSafe(intent.getAction(), "android.intent.action.VIEW")) {
                Uri okDeepIntent = intent.getData();
                // Any intent with an `arrctrl` scheme (case ignored) ends in the block below,
                // which returns whether or not a route was parsed, so such links never reach the
                // torrent handling.
                if (StringChecks.equalsIgnoreCase(okDeepIntent != null ? okDeepIntent.getScheme() : null, "arrctrl", true)) {
                    RouteParser parser = LinkParser.INSTANCE;
                    Uri data = intent.getData();
                    String route;
                    // `break parsed` leaves with `route` set; `break invalid`, or falling through
                    // any failed check, sets `route` to null.
                    parsed: {
                        invalid: {
                            // Accept only plain arrctrl://movie or arrctrl://series links without extra parts
                            if (data != null && StringChecks.equalsIgnoreCase(data.getScheme(), "arrctrl", true) && !data.isOpaque()
                                    && data.getUserInfo() == null && data.getPort() == -1
                                    && data.getFragment() == null) {
                                String host = data.getHost();
                                // Requiring the encoded authority to equal the host rejects
                                // anything beyond a bare host, and the path must be empty or
                                // exactly "/".
                                if (host != null && StringChecks.equalsIgnoreCase(data.getEncodedAuthority(), host, true)) {
                                    String path = data.getPath();
                                    if (path == null || path.length() == 0 || FloatArrays.equalsNullSafe(data.getPath(), "/")) {
                                        Object queryParameterNames;
                                        // A throw while reading query names is wrapped as a
                                        // `ResultFailure`, which the next line turns into null, so
                                        // the link is treated as invalid rather than crashing.
                                        try {
                                            queryParameterNames = data.getQueryParameterNames();
                                        } catch (Throwable e) {
                                            queryParameterNames = ParseUtils.createFailure(e);
                                        }
                                        Set paramNames = (Set) (queryParameterNames instanceof kotlin.Result.Failure ? null : queryParameterNames);
                                        if (paramNames != null) {
                                            // The host is lowercased with `Locale.ROOT` so `MOVIE`
                                            // and `movie` match the same way on every device
                                            // locale.
                                            String hostName = host.toLowerCase(Locale.ROOT);
                                            if (hostName.equals("movie")) {
                                                if (paramNames.equals(SetUtils.setOf("tmdb"))) {
                                                    Number number = LinkParser.intParam(data, "tmdb");
                                                    if (number != null) {
                                                        if (number.intValue() <= 0) {
                                                            number = null;
                                                        }
                                                        if (number != null) {
                                                            route = RouteText.concat("link/movie/", number.intValue());
                                                            break parsed;
                                                        }
                                                    }
                                                }
                                            } else if (hostName.equals("series") && !paramNames.isEmpty()
                                                    && ArrayUtils.toSet(new String[]{"tvdb", "tmdb"}).containsAll((Collection) paramNames)) {
                                                // Series links may carry `tvdb`, `tmdb` or both. A
                                                // parameter that is present but cannot be read voids
                                                // the link, and one that is missing counts as 0; at
                                                // least one id must be non-zero, e.g. `?tvdb=81189`
                                                // joins 81189 and 0 under `link/series/`.
                                                boolean hasTvdb = paramNames.contains("tvdb");
                                                int tmdbId = 0;
                                                int tvdbId;
                                                if (hasTvdb) {
                                                    Integer integer = LinkParser.intParam(data, "tvdb");
                                                    if (integer == null) {
                                                        break invalid;
                                                    }
                                                    tvdbId = integer;
                                                } else {
                                                    tvdbId = 0;
                                                }
                                                if (paramNames.contains("tmdb")) {
                                                    Integer integer = LinkParser.intParam(data, "tmdb");
                                                    if (integer == null) {
                                                        break invalid;
                                                    }
                                                    tmdbId = integer;
                                                }
                                                if (tvdbId != 0 || tmdbId != 0) {
                                                    route = RouteFormat.join(tvdbId, tmdbId, "link/series/", "/");
                                                    break parsed;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        route = null;
                    }
                    if (route != null) {
                        StateCell navigation = CompositionLocalFactoryKt.containerOf(this).navigation;
                        navigation.emit(null, route);
                    }
                    return;
                }
            }
            // Reached for intents without an `OPEN` extra that are not `arrctrl` links; `dh` stays
            // null unless a SEND or VIEW payload is accepted.
            String str = intent.getAction();
            IncomingTorrent dh = null;
            if (str != null) {
                // The switch on `hashCode` is the compiled form of a string switch; each case
                // checks `equals` again because different strings can share a hash.
                switch (str.hashCode()) {
                    case -1173264947:
                        if (str.equals("android.intent.action.SEND")) {
                            Uri stream = intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
                            String text = intent.getStringExtra("android.intent.extra.TEXT");
                            // A stream takes precedence over text. A stream is accepted only if
                            // `isOwnContentUri` approves it, and it becomes type 1 with the URI
                            // string as the third argument; when a stream is present, any text is
                            // ignored even if the stream is rejected.
                            if (stream != null) {
                                dh = AppHelpers2.isOwnContentUri(this, stream) ? new IncomingTorrent(1, (String) null, stream.toString()) : null;
                            } else if (text != null && !AppHelpers2.extractLinks(text).isEmpty()) {
                                String str2 = SortedListHelper.joinToString(AppHelpers2.extractLinks(text), "\n", null, null, null, 62);
                                dh = new IncomingTorrent(2, str2, (String) null);
                            }
                            break;
                        }
                        break;
                    case -1173171990:
                        if (str.equals("android.intent.action.VIEW")) {
                            Uri intentData = intent.getData();
                            if (intentData == null) {
                                return;
                            } else {
                                String scheme = intentData.getScheme();
                                if (scheme != null) {
                                    // The scheme is lowercased with `Locale.ROOT` before
                                    // comparison, so `MAGNET:` links are recognised; a null scheme
                                    // leaves `action` null and matches neither branch.
                                    action = scheme.toLowerCase(Locale.ROOT);
                                }
                                if (FloatArrays.equalsNullSafe(action, "magnet")) {
                                    IncomingTorrent incomingTorrent = new IncomingTorrent(2, intentData.toString(), (String) null);
                                    dh = incomingTorrent;
                                } else if (FloatArrays.equalsNullSafe(action, "content") && AppHelpers2.isOwnContentUri(this, intentData)) {
                                    dh = new IncomingTorrent(1, (String) null, intentData.toString());
                                }
                            }
                            break;
                        }
                        break;
                }
            }
            if (dh != null) {
                StateCell incomingTorrents = CompositionLocalFactoryKt.containerOf(this).incomingTorrents;
                incomingTorrents.emit(null, dh);
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the system from capturing this activity's screen for the recent-apps overview.
        setRecentsScreenshotEnabled(false);
        FloatArrays.enableEdgeToEdge(this, new BarStyle(0, 0, 0,
                        new DarkModeCheck((byte) 1)), new BarStyle(-419430401, -2145707237, 0,
                        new DarkModeCheck((byte) 1)));
        // A null bundle means a fresh start rather than a recreation, so the launch intent is not
        // handled again after a rotation or restore; a `RuntimeException` from parsing is caught
        // so a bad intent cannot stop the activity from starting.
        if (bundle == null) {
            Intent intent = getIntent();
            if (intent != null) {
                try {
                    handleIntent(intent);
                } catch (RuntimeException e) {
                }
            }
        }
        AppContainer container = CompositionLocalFactoryKt.containerOf(this);
        ThemeContent x = new ThemeContent((byte) 16);
        x.container = container;
        x.activity = this;
        VarHandle.storeStoreFence();
        // The composable content gets the app container and this activity through `ThemeContent`
        // variant 16.
        ComposableContent content = new ComposableContent(-1991713852, true, x);
        ViewGroup.LayoutParams layoutParams = DefaultLayoutParams.LAYOUT;
        ViewGroup parent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = parent.getChildAt(0);
        ComposeHostView hostView = null;
        // If the content view already holds a `ComposeHostView`, its content is replaced in place;
        // otherwise a new host is created.
        if (existing instanceof ComposeHostView) {
            hostView = (ComposeHostView) existing;
        }
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(content);
        } else {
            ComposeHostView newView = new ComposeHostView(this);
            newView.contentState = ErrorText.stateOf(null);
            VarHandle.storeStoreFence();
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each view-tree owner tag is set on the decor view only when none is already present,
            // so owners set elsewhere are kept, and the new host is attached only after the tags
            // are in place.
            if (LifecycleLookup.get(decorView) == null) {
                decorView.setTag(com.raldevex.arrctrl.R.id.view_tree_lifecycle_owner, this);
            }
            if (StoreOwnerLookup.get(decorView) == null) {
                decorView.setTag(com.raldevex.arrctrl.R.id.view_tree_view_model_store_owner, this);
            }
            if (SyncKt.get(decorView) == null) {
                decorView.setTag(com.raldevex.arrctrl.R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newView, DefaultLayoutParams.LAYOUT);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Every new intent delivered to the running activity goes through the same routing, and a
        // `RuntimeException` is caught so a malformed intent leaves the current screen as it is.
        super.onNewIntent(intent);
        try {
            handleIntent(intent);
        } catch (RuntimeException e) {
        }
    }

}
