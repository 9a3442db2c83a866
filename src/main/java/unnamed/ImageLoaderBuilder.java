/*
 * Stands in for the image loader library's (Coil's) ImageLoader.Builder as ArrCtrlApp.newImageLoader
 * uses it: the context, the components (third) and build. build makes the real loader with the
 * fetcher factories of the components and gives it to a new ImageLoadEngine, which hands every
 * request on to it. Each entry of third's fetcher factories is a lazy list of SourceEntry pairs
 * (factory, data type), which become the library's pairs when the loader first needs them; the
 * other component lists are empty in the app.
 */
package unnamed;

import android.content.Context;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ImageLoaderBuilder {
    public final Context context;
    public ModuleConfig third;

    public ImageLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public final ImageLoadEngine build() {
        ComponentRegistry.Builder components = new ComponentRegistry.Builder();
        if (this.third != null) {
            for (Object factories : this.third.fetcherFactories) {
                components.addFetcherFactories(() -> fetcherPairs((Function0) factories));
            }
        }
        ImageLoadEngine engine = new ImageLoadEngine();
        engine.loader = new ImageLoader.Builder(this.context).components(components.build()).build();
        return engine;
    }

    private static List fetcherPairs(Function0 factories) {
        List pairs = new ArrayList();
        for (Object item : (List) factories.invoke()) {
            SourceEntry entry = (SourceEntry) item;
            KClass type = ((KClassRef) entry.type).kotlinClass;
            // FetchRequest stands for the library's Uri, which the loader maps a String model to.
            if (type.equals(Reflection.getOrCreateKotlinClass(FetchRequest.class))) {
                type = Reflection.getOrCreateKotlinClass(Uri.class);
            }
            pairs.add(new Pair(entry.source, type));
        }
        return pairs;
    }
}
