/*
 * An image request as the decode options are built from it: its context, scale, precision, file system,
 * cache policies, extras and the defaults of its loader.
 */
package unnamed;

import android.content.Context;

public final class ImageLoadRequest {
    public Context context;
    public ScaleMode scale = ScaleMode.FIT;
    public PrecisionMode precision = PrecisionMode.EXACT;
    public FileStore fileStore;
    public CacheMode memoryCachePolicy = CacheMode.ENABLED;
    public CacheMode diskCachePolicy = CacheMode.ENABLED;
    public CacheMode networkCachePolicy = CacheMode.ENABLED;
    public ExtrasBundle extras = ExtrasBundle.defaultInstance;
    public Defaults defaults = new Defaults();

    /** The loader's default request values. */
    public static final class Defaults {
        public ExtrasBundle extras = ExtrasBundle.defaultInstance;
    }
}
