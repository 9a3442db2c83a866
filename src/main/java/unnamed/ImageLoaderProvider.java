/*
 * Stands in for the image loader library's (Coil's) SingletonImageLoader.Factory: the application
 * builds the app's image loader, which the library keeps as the one its AsyncImage loads with.
 */
package unnamed;

import android.content.Context;

public interface ImageLoaderProvider extends coil3.SingletonImageLoader.Factory {
    @Override
    ImageLoadEngine newImageLoader(Context context);
}
