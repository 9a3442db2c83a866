/*
 * Coil's Decoder.Factory for StaticImageDecoder: picks an ImageDecoder.Source for a decode request
 * and packages it, with the request, the image source and decoderCache, into a StaticImageDecoder.
 * Only ARGB_8888 and HARDWARE bitmap configs are handled; any other config, or a source that can't
 * be mapped to an ImageDecoder source, yields null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import coil3.ImageLoader;
import coil3.decode.AssetMetadata;
import coil3.decode.ByteBufferMetadata;
import coil3.decode.ContentMetadata;
import coil3.decode.Decoder;
import coil3.decode.ImageSource;
import coil3.decode.ResourceMetadata;
import coil3.decode.StaticImageDecoder;
import coil3.fetch.SourceFetchResult;
import coil3.request.ImageRequests_androidKt;
import coil3.request.Options;
import kotlinx.coroutines.sync.Semaphore;
import okio.FileSystem;
import okio.Path;

public final class BitmapSourceDecoder implements Decoder.Factory {

    public Semaphore decoderCache;

    @Override
    public final Decoder create(SourceFetchResult resource, Options request, ImageLoader imageLoader) {
        Bitmap.Config sargs = ImageRequests_androidKt.getBitmapConfig(request);
        Context context = request.getContext();

        if (sargs == Bitmap.Config.ARGB_8888 || sargs == Bitmap.Config.HARDWARE) {
            ImageDecoder.Source bitmapDecodeStrategy = null;

            ImageSource bubbleWrapper = resource.getSource();
            Path bubbleType;
            // Files on the system file system are decoded straight from their path; every other
            // source is chosen by the type of its metadata.
            if (bubbleWrapper.getFileSystem() == FileSystem.SYSTEM
                    && (bubbleType = bubbleWrapper.fileOrNull()) != null) {
                bitmapDecodeStrategy = ImageDecoder.createSource(bubbleType.toFile());
            } else {
                ImageSource.Metadata assetType = bubbleWrapper.getMetadata();
                if (assetType instanceof AssetMetadata) {
                    bitmapDecodeStrategy =
                            ImageDecoder.createSource(context.getAssets(), ((AssetMetadata) assetType).getFilePath());
                } else if (assetType instanceof ContentMetadata) {
                    try {
                        AssetFileDescriptor afd =
                                ((ContentMetadata) assetType).getAssetFileDescriptor();
                        // Seeks the descriptor to the asset's start offset before the source is
                        // built; if the seek throws ErrnoException, no source is set and decode
                        // returns null.
                        Os.lseek(afd.getFileDescriptor(),
                                afd.getStartOffset(),
                                OsConstants.SEEK_SET);

                        bitmapDecodeStrategy = ImageDecoder.createSource(() -> afd);
                    } catch (ErrnoException e) {
                    }
                } else if (assetType instanceof ResourceMetadata) {
                    ResourceMetadata resourceTypeWrapper = (ResourceMetadata) assetType;
                    String resPackage = resourceTypeWrapper.getPackageName();

                    // Resources are decoded only from this app's own package; a resource from
                    // another package leaves the source null.
                    if (resPackage.equals(context.getPackageName())) {
                        bitmapDecodeStrategy = ImageDecoder.createSource(
                                context.getResources(), resourceTypeWrapper.getResId());
                    }
                } else if (assetType instanceof ByteBufferMetadata) {
                    bitmapDecodeStrategy =
                            ImageDecoder.createSource(((ByteBufferMetadata) assetType).getByteBuffer());
                }
            }

            if (bitmapDecodeStrategy != null) {
                ImageSource handleName = resource.getSource();

                Semaphore cachedDecoder = this.decoderCache;
                return new StaticImageDecoder(bitmapDecodeStrategy, handleName, request, cachedDecoder);
            }
        }
        return null;
    }
}
