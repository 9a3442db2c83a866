/*
 * Asset request variant that carries an Android AssetFileDescriptor in a mutable field that starts
 * out null.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetDescriptorHolder extends BaseAssetRequest {
    public AssetFileDescriptor assetDescriptor;
}
