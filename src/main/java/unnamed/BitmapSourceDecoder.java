/*
 * Picks an ImageDecoder.Source for a decode request and packages it, with the request, the image
 * source and decoderCache, into a SourceDecodeTask. Only ARGB_8888 and HARDWARE bitmap configs are
 * handled; any other config, or a source that can't be mapped to an ImageDecoder source, yields
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.lang.invoke.VarHandle;

public final class BitmapSourceDecoder implements DecoderFactory {

    public DecodeLimiter decoderCache;

    @Override
    public final SourceDecodeTask decode(SourceResult resource, DecodeOptions request) {
        Bitmap.Config sargs = OptionsUtils.bitmapConfigOf(request);
        Context context = request.context;

        if (sargs == Bitmap.Config.ARGB_8888 || sargs == Bitmap.Config.HARDWARE) {
            ImageDecoder.Source bitmapDecodeStrategy = null;

            FileSystemHandle bubbleWrapper = resource.source;
            FilePath bubbleType;
            // Files on the system file system are decoded straight from their path; every other
            // source is chosen by the type of its metadata.
            if (bubbleWrapper.getFileSystem() == BaseFileSystem.SYSTEM
                    && (bubbleType = bubbleWrapper.fileOrNull()) != null) {
                bitmapDecodeStrategy = ImageDecoder.createSource(bubbleType.toFile());
            } else {
                BaseAssetRequest assetType = bubbleWrapper.metadata();
                if (assetType instanceof AssetMetadata) {
                    bitmapDecodeStrategy =
                            ImageDecoder.createSource(context.getAssets(), ((AssetMetadata) assetType).fileName);
                } else if (assetType instanceof AssetDescriptorHolder) {
                    try {
                        AssetFileDescriptor afd =
                                ((AssetDescriptorHolder) assetType).assetDescriptor;
                        // Seeks the descriptor to the asset's start offset before the source is
                        // built; if the seek throws ErrnoException, no source is set and decode
                        // returns null.
                        Os.lseek(afd.getFileDescriptor(),
                                afd.getStartOffset(),
                                OsConstants.SEEK_SET);

                        DescriptorSupplier src = new DescriptorSupplier((byte) 1);
                        src.descriptor = afd;
                        VarHandle.storeStoreFence();

                        bitmapDecodeStrategy = ImageDecoder.createSource(src);
                    } catch (ErrnoException e) {
                    }
                } else if (assetType instanceof ResourceMetadata) {
                    ResourceMetadata resourceTypeWrapper = (ResourceMetadata) assetType;
                    String resPackage = resourceTypeWrapper.packageName;

                    // Resources are decoded only from this app's own package; a resource from
                    // another package leaves the source null.
                    if (resPackage.equals(context.getPackageName())) {
                        bitmapDecodeStrategy = ImageDecoder.createSource(
                                context.getResources(), resourceTypeWrapper.resId);
                    }
                } else if (assetType instanceof ByteBufferMetadata) {
                    bitmapDecodeStrategy =
                            ImageDecoder.createSource(((ByteBufferMetadata) assetType).buffer);
                }
            }

            if (bitmapDecodeStrategy != null) {
                FileSystemHandle handleName = resource.source;

                DecodeLimiter cachedDecoder = this.decoderCache;
                SourceDecodeTask decodeResult = new SourceDecodeTask((byte) 1);
                decodeResult.source = bitmapDecodeStrategy;
                decodeResult.imageSource = handleName;
                decodeResult.options = request;
                decodeResult.limiter = cachedDecoder;
                // The fence orders the field writes above before the task is returned and possibly
                // read on another thread.
                VarHandle.storeStoreFence();

                return decodeResult;
            }
        }
        return null;
    }
}
