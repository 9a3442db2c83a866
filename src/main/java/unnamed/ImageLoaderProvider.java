/*
 * Stands in for the image loader library's factory interface: the application builds the app's
 * image loader.
 */
package unnamed;

import android.content.Context;

public interface ImageLoaderProvider {
    ImageLoadEngine newImageLoader(Context context);
}
