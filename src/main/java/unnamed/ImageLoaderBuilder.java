/*
 * Stands in for the image loader library's ImageLoader.Builder as ArrCtrlApp.newImageLoader uses
 * it: the context, the components (third) and build.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderBuilder {
    public final Context context;
    public ModuleConfig third;

    public ImageLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public final ImageLoadEngine build() {
        return new ImageLoadEngine();
    }
}
