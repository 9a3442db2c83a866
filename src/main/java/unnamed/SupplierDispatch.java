/*
 * Acts as one supplier whose result is chosen by the byte kind fixed at construction, with execute
 * switching on it and building or returning one value per case. Cases cover holder objects
 * published after a store-store fence, three navigation route destinations, initial UI state
 * values, module and HTTP client setup, an animated value holder, and registry-driven fetcher
 * lists. Cases also refer back to this class: case 1 registers a kind 15 instance as a factory,
 * and case 25 wraps a kind 13 instance in each fetcher factory. Any kind not matched, including
 * negative bytes, reaches the default color holder.
 */
package unnamed;

import android.graphics.PathMeasure;

import com.raldevex.arrctrl.data.notify.NotifyChecker$Seen;
import com.raldevex.arrctrl.ui.nav.NotificationsRoute;
import com.raldevex.arrctrl.ui.nav.ProfilesRoute;
import com.raldevex.arrctrl.ui.nav.ProwlarrRoute;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class SupplierDispatch implements SuspendBlock {
    /**
     * Selects the branch of execute; it is fixed for the life of the instance, so one object
     * always supplies the same kind of value.
     */
    public final byte kind;

    public SupplierDispatch(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RefHolder refHolder = new RefHolder();
                refHolder.ref = new MutableRef(null);
                // The fence keeps the store to ref from being reordered after the return, so a
                // thread that receives the holder sees ref already set.
                VarHandle.storeStoreFence();
                return refHolder;
            case 1:
                ModuleBuilder moduleBuilder = new ModuleBuilder((byte) 1);
                // The factory is a kind 15 instance of this class, so the entry registered for
                // EntryType yields a new PathMeasure holder each time it is executed.
                SupplierDispatch factory = new SupplierDispatch((byte) 15);
                moduleBuilder.add(Reflect.classOf(EntryType.class), factory);
                return moduleBuilder.build();
            case 2:
                return null;
            case 3:
                float base = Dimens.BASE;
                return EmptyValue.INSTANCE;
            case 4:
                // Kind 4 has no value to give, and reaching it always throws.
                throw new IllegalStateException("No navigator");
            case 5:
                ScopeImpl scope = Scopes.create(EmptyContext.INSTANCE);
                // The scope is cancelled before it is handed out, so callers always receive a
                // scope that is already cancelled.
                Scopes.cancel(scope, null);
                return scope;
            case 6:
                return SharedDefault.INSTANCE;
            case 7:
                return new RouteDestination("com.raldevex.arrctrl.ui.nav.NotificationsRoute", NotificationsRoute.INSTANCE, new Annotation[0]);
            case 8:
                return AppTheme2.stateOf(Boolean.FALSE);
            case 9:
                // Cases 9 to 12 behave the same: the Companion access only touches the Seen class,
                // and each call builds a new ListType over strings.
                NotifyChecker$Seen.Companion.getClass();
                return new ListType(StringCodec.INSTANCE, (byte) 2);
            case 10:
                NotifyChecker$Seen.Companion.getClass();
                return new ListType(StringCodec.INSTANCE, (byte) 2);
            case 11:
                NotifyChecker$Seen.Companion.getClass();
                return new ListType(StringCodec.INSTANCE, (byte) 2);
            case 12:
                NotifyChecker$Seen.Companion.getClass();
                return new ListType(StringCodec.INSTANCE, (byte) 2);
            case 13:
                Object defaults = HttpClient.DEFAULTS;
                OkHttpClientBuilder okHttpClientBuilder = new OkHttpClientBuilder();
                HttpClient httpClient = new HttpClient(okHttpClientBuilder);
                ClientHolder clientHolder = new ClientHolder();
                clientHolder.client = httpClient;
                VarHandle.storeStoreFence();
                return clientHolder;
            case 14:
                // The color literal and the uniform zero insets are passed as given into a new
                // style holder, fenced like the other holders.
                long color = ComposeHelpers.color(4284900966L);
                Insets insets = ModifierFactory.uniform(0.0f, 3);
                StyleSpec styleSpec = new StyleSpec();
                styleSpec.color = color;
                styleSpec.insets = insets;
                VarHandle.storeStoreFence();
                return styleSpec;
            case 15:
                PathMeasure pathMeasure = new PathMeasure();
                PathMeasureHolder measureHolder = new PathMeasureHolder();
                measureHolder.measure = pathMeasure;
                VarHandle.storeStoreFence();
                return measureHolder;
            case 16:
                return null;
            case 17:
                TaskDispatcher dispatcher = Dispatchers3.DEFAULT;
                return DispatchersK.BACKGROUND;
            case 18:
                return null;
            case 19:
                return new RouteDestination("com.raldevex.arrctrl.ui.nav.ProfilesRoute", ProfilesRoute.INSTANCE, new Annotation[0]);
            case 20:
                return AppTheme2.stateOf(null);
            case 21:
                return AppTheme2.stateOf(ProfileCategory.QUALITY);
            case 22:
                return new RouteDestination("com.raldevex.arrctrl.ui.nav.ProwlarrRoute", ProwlarrRoute.INSTANCE, new Annotation[0]);
            case 23:
                return AppTheme2.stateOf("");
            case 24:
                Object animatedDefault = AnimatedHolder.DEFAULT;
                Float valueOf = Float.valueOf(0.0f);
                ValueConverter converter = Converters.FLOAT;
                // The animated value starts at 0f with the float converter and no third argument.
                RangeCoordinator rangeCoordinator = new RangeCoordinator(valueOf, converter, null, 12);
                return new AnimatedHolder(rangeCoordinator);
            case 25:
                // Entries are sorted with comparator kind 11 before mapping, so the output follows
                // that order; an empty registry yields an empty list.
                List list = SortedListHelper.sorted((List) EntryRegistry.entries.getValue(), new Comparator2((byte) 11));
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    RegistryEntry entry = (RegistryEntry) list.get(index);
                    entry.getClass();
                    // Each entry gets its own kind 13 supplier, and every execute of it builds a
                    // new HttpClient in a new holder.
                    HttpFetcherFactory fetcherFactory = new HttpFetcherFactory(new SupplierDispatch((byte) 13));
                    ClassRef targetClass = Reflect.classOf(TargetType.class);
                    arrayList.add(new ValuePair(fetcherFactory, targetClass));
                }
                return arrayList;
            case 26:
                // Sorted with comparator kind 12; only an empty list reaches the normal return of
                // an empty ArrayList.
                List list2 = SortedListHelper.sorted((List) EntryRegistry.extraEntries.getValue(), new Comparator2((byte) 12));
                ArrayList arrayList2 = new ArrayList();
                if (list2.size() > 0) {
                    list2.get(0).getClass();
                    ProtocolChecks.unreachable();
                    return null;
                }
                return arrayList2;
            case 27:
                return AppTheme2.stateOf("BEST");
            case 28:
                return AppTheme2.stateOf(Boolean.FALSE);
            default:
                // The default holder starts with the unspecified color and is published with the
                // same fence as the other holders.
                long defaultColor = Colors.UNSPECIFIED;
                ColorHolder colorHolder = new ColorHolder();
                colorHolder.color = defaultColor;
                VarHandle.storeStoreFence();
                return colorHolder;
        }
    }
}
