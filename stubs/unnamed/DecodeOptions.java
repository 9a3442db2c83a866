/*
 * The image loader's Options: what one decode is done with.
 */
package unnamed;

import android.content.Context;

public final class DecodeOptions {
    public Context context;
    public TargetSize size;
    public ScaleMode scale;
    public PrecisionMode precision;
    public FileStore fileStore;
    public CacheMode memoryCachePolicy;
    public CacheMode diskCachePolicy;
    public CacheMode networkCachePolicy;
    public ExtrasBundle extras;
}
