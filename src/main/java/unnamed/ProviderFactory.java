/*
 * A SuspendBlock whose kind byte selects what invoke produces, so one class serves as many small
 * factories: initial state holders, constant instances, route serializers, theme style sets,
 * provider lists and a disk cache. Because kind is final, a given instance always yields the same
 * kind of value on each call. Kinds 1, 4, 16 and 17 yield null, 12 and 26 yield the unit result,
 * and any kind outside 0–27 falls to the YouRoute serializer. Only case 12 has a side effect
 * beyond building its result.
 */
package unnamed;

import android.os.StatFs;
import android.os.SystemClock;

import com.raldevex.arrctrl.ui.nav.SeriesRoute;
import com.raldevex.arrctrl.ui.nav.SettingsRoute;
import com.raldevex.arrctrl.ui.nav.StatsRoute;
import com.raldevex.arrctrl.ui.nav.YouRoute;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

public final class ProviderFactory implements SuspendBlock {
    /**
     * The selector is fixed at construction; the cases cover 0–27, and any other value reaches the
     * default branch.
     */
    public final byte kind;

    public ProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The unit result is returned by kinds 12 and 26.
        Object unit = EmptyResult.INSTANCE;
        // This stays null unless case 25 builds the cache.
        DiskCacheHolder diskCache = null;
        switch (this.kind) {
            case 0: {
                Object defaultInstance = MapRegistry.defaultInstance;
                LinkedHashMap map = new LinkedHashMap<>();
                // Each call yields a registry over a new, empty, insertion-ordered map.
                return new MapRegistry(map);
            }
            case 1:
                return null;
            case 2:
                return new IntState(0);
            case 3:
                return new LongState(1L);
            case 4:
                return null;
            case 5:
                return new DefaultState();
            case 6:
                // Time since boot in milliseconds, sleep included, boxed as a Long.
                return SystemClock.elapsedRealtime();
            case 7: {
                SeriesRoute route = SeriesRoute.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                // A serializer for the singleton SeriesRoute, keyed by its fully qualified name
                // and with no annotations.
                return new SingletonSerializer("com.raldevex.arrctrl.ui.nav.SeriesRoute", route, annotations);
            }
            case 8:
                return StateFactory.createState(Boolean.FALSE);
            case 9: {
                Iterator iterator;
                try {
                    // The list holds one built-in provider; any failure while building the
                    // iterator is rethrown as a ServiceConfigurationError that keeps the cause.
                    iterator = Arrays.asList(new BuiltinProvider[]{new BuiltinProvider()}).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                // The iterator is drained into a list through a sequence, and the list is then
                // passed to CommonOps.freeze.
                return CommonOps.freeze(SequenceOps.toList(SequenceOps.asSequence(iterator)));
            }
            case 10: {
                Iterator iterator;
                try {
                    // An empty array, so this kind yields an empty provider list.
                    iterator = Arrays.asList(new ExtensionProvider[0]).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                return CommonOps.freeze(SequenceOps.toList(SequenceOps.asSequence(iterator)));
            }
            case 11: {
                SettingsRoute route = SettingsRoute.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                return new SingletonSerializer("com.raldevex.arrctrl.ui.nav.SettingsRoute", route, annotations);
            }
            case 12: {
                ChangeState current = ChangeNotifier.current;
                // Dispatches a CHANGE event and returns unit; this is the only kind with a side
                // effect.
                ChangeNotifier.dispatch(ChangeKind.CHANGE);
                return unit;
            }
            case 13: {
                CornerStyle extraSmall = CornerStyles.extraSmall;
                CornerStyle small = CornerStyles.small;
                CornerStyle medium = CornerStyles.medium;
                CornerStyle large = CornerStyles.large;
                CornerStyle extraLarge = CornerStyles.extraLarge;
                // The five corner styles are passed in ascending size order.
                return new CornerStyleSet(extraSmall, small, medium, large, extraLarge);
            }
            case 14: {
                StatsRoute route = StatsRoute.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                return new SingletonSerializer("com.raldevex.arrctrl.ui.nav.StatsRoute", route, annotations);
            }
            case 15:
                return AnimatedValues.fromFloat(0.0F);
            case 16:
            case 17:
                return null;
            case 18:
                return StaticDefault.INSTANCE;
            case 19:
                return InitialValue.INSTANCE;
            case 20: {
                // A new snapshot state list (mutableStateListOf).
                return androidx.compose.runtime.SnapshotStateKt.mutableStateListOf();
            }
            case 21:
                return StateFactory.createState(null);
            case 22:
                return new IndexState(0);
            case 23:
                // A state holder whose initial value is "ALL".
                return StateFactory.createState("ALL");
            case 24: {
                TextStyleSpec displayLarge = TextStyles.displayLarge;
                TextStyleSpec displayMedium = TextStyles.displayMedium;
                TextStyleSpec displaySmall = TextStyles.displaySmall;
                TextStyleSpec headlineLarge = TextStyles.headlineLarge;
                TextStyleSpec headlineMedium = TextStyles.headlineMedium;
                TextStyleSpec headlineSmall = TextStyles.headlineSmall;
                TextStyleSpec titleLarge = TextStyles.titleLarge;
                TextStyleSpec titleMedium = TextStyles.titleMedium;
                TextStyleSpec titleSmall = TextStyles.titleSmall;
                TextStyleSpec bodyLarge = TextStyles.bodyLarge;
                TextStyleSpec bodyMedium = TextStyles.bodyMedium;
                TextStyleSpec bodySmall = TextStyles.bodySmall;
                TextStyleSpec labelLarge = TextStyles.labelLarge;
                TextStyleSpec labelMedium = TextStyles.labelMedium;
                TextStyleSpec labelSmall = TextStyles.labelSmall;
                // The fifteen text styles are passed twice in the same order, filling the
                // constructor's thirty parameters.
                return new TextStyleSet(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                        headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                        labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall,
                        headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall,
                        bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
            }
            case 25: {
                StorageSystem storage = StorageDefaults.system;
                // The cache lives in a coil3_disk_cache directory under the temp directory.
                StoragePath directory = StorageDefaults.tempDirectory.resolve("coil3_disk_cache");
                // 10485760 bytes (10 MiB) is the fallback used when the volume size cannot be
                // read; the empty catch keeps it.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The result of mkdir is not checked; if StatFs then fails on the path, the
                    // exception is caught and the fallback stays.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    // Example: 2,000,000 blocks of 4096 bytes is 8,192,000,000 bytes, and 2% of
                    // that is 163,840,000, which is inside the range and kept; a 100 MB volume
                    // gives 2 MB, which is raised to 10 MiB.
                    long blockCountLong = fs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = RangeUtils.clamp((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                }
                DiskCacheHolder holder = new DiskCacheHolder();
                holder.storage = storage;
                JournalCache cache = new JournalCache();
                cache.directory = directory;
                cache.maxSize = maxSize;
                // After the clamp or the fallback, maxSize is at least 10 MiB, so this check holds
                // on the paths shown.
                if (maxSize > 0L) {
                    cache.journalFile = directory.resolve("journal");
                    cache.journalFileTmp = directory.resolve("journal.tmp");
                    cache.journalFileBackup = directory.resolve("journal.bkp");
                    // The third argument true gives access order, so iteration starts at the least
                    // recently used entry.
                    cache.lruEntries = new LinkedHashMap<>(0, 0.75F, true);
                    kotlinx.coroutines.CompletableJob job = Jobs.supervisor();
                    TaskDispatcher ioDispatcher = IoDispatchers.io;
                    // The cache scope pairs a supervisor job with BlockingDispatcher limited to 1.
                    cache.scope = ScopeFactory.create(CommonOps.combine(job, BlockingDispatcher.INSTANCE.limitedTo(1)));
                    cache.lock = new Object();
                    ForwardingStorage forwardingStorage = new ForwardingStorage();
                    forwardingStorage.delegate = storage;
                    // The fences order publication: the delegate is set before storage is visible,
                    // storage before holder.cache, and the holder is complete before it is
                    // returned.
                    VarHandle.storeStoreFence();
                    cache.storage = forwardingStorage;
                    VarHandle.storeStoreFence();
                    holder.cache = cache;
                    VarHandle.storeStoreFence();
                    diskCache = holder;
                } else {
                    Requirements.fail("maxSize <= 0");
                }
                return diskCache;
            }
            case 26:
                return unit;
            case 27:
                return StateFactory.createState(Boolean.FALSE);
            default: {
                YouRoute route = YouRoute.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                return new SingletonSerializer("com.raldevex.arrctrl.ui.nav.YouRoute", route, annotations);
            }
        }
    }
}
