/*
 * Runs one of many small, unrelated actions, chosen by a byte code fixed at construction and
 * applied to a single untyped target object that the caller sets before calling run. Most codes
 * cast the target, make one call and return either that call's result or Unit.INSTANCE. The two
 * longest codes decode an image stream into a drawable: they read bounds and EXIF orientation,
 * choose the bitmap config, sample size and density scaling, decode, then rotate or mirror.
 * Another builds a memory cache sized from the device's memory class. Any Throwable, checked or
 * not, leaves run unchanged and undeclared through sneakyThrow.
 */
package unnamed;

import kotlin.Pair;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.raldevex.arrctrl.ArrCtrlApp;
import com.raldevex.arrctrl.data.server.ServerRepository;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each instance is bound to one action by its kind byte. The target must be assigned before run is
 * called, and its runtime type must match what that kind casts it to; a mismatch throws
 * ClassCastException, which sneakyThrow passes on.
 */
public final class ActionDispatcher implements SuspendBlock {
    /**
     * Selects the switch branch in run. Values 0 to 28 have their own cases, and every other value
     * falls to the default focus branch.
     */
    public final byte kind;
    /**
     * Holds the action's input and is written after construction. Its required type depends on
     * kind; for example, kind 5 takes an Activity or null, and kind 21 takes a File.
     */
    public Object target;

    /**
     * The constructor stores only the kind. The target stays null until the caller assigns it.
     */
    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Switches on the kind and returns the action's result. Actions with nothing to return yield
     * Unit.INSTANCE. The whole switch sits inside one try, so a failure in any branch is rethrown
     * through sneakyThrow.
     */
    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    // Takes the first element of the holder's sequence, casts it to LoadMode and
                    // formats its enum constant name.
                    return AppTheme2.format(((LoadMode) SortedListHelper.first((ModeHolder) target)).name());
                case 1:
                    // Passing null as the cause cancels the scope's parent without a specific
                    // exception.
                    BuildersKt.cancelScope(((ViewBoundScope) target).parentScope, null);
                    return Unit.INSTANCE;
                case 2:
                    ComposableLambdas.resolve((ModifierHolder) target);
                    return Unit.INSTANCE;
                case 3:
                    return ((ScopeHolder) target).getScope();
                case 4:
                    return Unit.INSTANCE;
                case 5: {
                    Activity act = (Activity) target;
                    // The null check makes this action a no-op when no Activity was supplied.
                    // Passing true to moveTaskToBack moves the task to the back even when this
                    // Activity is not the task's root.
                    if (act != null) {
                        act.moveTaskToBack(true);
                    }
                    return Unit.INSTANCE;
                }
                case 6:
                    return ((ProviderHolder) target).get();
                case 7: {
                    ArrCtrlApp app = (ArrCtrlApp) target;
                    int code = ArrCtrlApp.STABLE;
                    ClientFactory clientFactory = app.getContainer().httpFactory;
                    ServerRepository repository = app.getContainer().serverRepository;
                    // Both getClass calls exist only to throw NullPointerException early if either
                    // container field is null. That happens before the holder is built.
                    clientFactory.getClass();
                    repository.getClass();
                    CameraResultHolder resultHolder = new CameraResultHolder((byte) 14);
                    resultHolder.primary = clientFactory;
                    resultHolder.secondary = repository;
                    // The fence orders the two field writes before the holder can be published, so
                    // another thread that receives the reference sees both fields set.
                    VarHandle.storeStoreFence();
                    return resultHolder;
                }
                case 8:
                    return AppHelpers.arrayIterator((Object[]) target);
                case 9: {
                    MovieEditor editor = (MovieEditor) target;
                    int total = editor.trackCount;
                    // Returns progress as a fraction clamped to the range 0 to 1. For example,
                    // count 3 with total 4 gives 0.75. A total of zero or less returns 0 directly,
                    // so the division never runs with a zero denominator.
                    return total <= 0
                            ? 0.0f
                            : SubtitleComposablesKt.clampFloat((float) editor.trackFileCount / total, 0.0f, 1.0f);
                }
                case 10: {
                    NullHolder nh = (NullHolder) target;
                    nh.value.getClass();
                    throw new ClassCastException();
                }
                case 11: {
                    Scroller scroller = (Scroller) target;
                    AtomicLong counter = scroller.counter;
                    // AtomicLong.getAndIncrement wraps from Long.MAX_VALUE to Long.MIN_VALUE and
                    // counts up through zero again. The loop therefore guarantees the returned id
                    // is never zero, even after wraparound or when the counter starts at zero.
                    long wrapped = counter.getAndIncrement();
                    // zero is skipped
                    while (wrapped == 0) {
                        wrapped = counter.getAndIncrement();
                    }
                    return wrapped;
                }
                case 12: {
                    // Decodes an image in three stages, each reading through its own view of one
                    // buffered source: a bounds-only pass, an EXIF pass and the real decode. The
                    // first two views go through PeekReader, and only the final decode reads from
                    // bufferedSource directly.
                    DecodeTask task = (DecodeTask) target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ImageRequestData dataRequest = task.request;
                    Status status = ((FileSystemHandle) task.source).getStatus();
                    // Stream errors are checked in resultHolder.error after each pass and
                    // rethrown. An I/O failure during a pass therefore surfaces even when
                    // BitmapFactory itself returns normally.
                    ResultHolder resultHolder = new ResultHolder();
                    resultHolder.status = status;
                    ReaderWrapper bufferedSource = new ReaderWrapper(resultHolder);

                    // Setting inJustDecodeBounds makes this first decodeStream fill outWidth,
                    // outHeight, outMimeType and outConfig without allocating pixels. Those fields
                    // drive every later choice.
                    options.inJustDecodeBounds = true;
                    ReaderWrapper bufferedSource1 = new ReaderWrapper(new PeekReader(bufferedSource));

                    InputAdapter boundsStream = new InputAdapter(bufferedSource1, (byte) 1);
                    BitmapFactory.decodeStream(boundsStream, null, options);
                    Exception ex = resultHolder.error;
                    if (ex != null) {
                        throw ex;
                    } else {
                        // The flag must be reset before the real decode; otherwise that decode
                        // would again return only bounds and no bitmap.
                        options.inJustDecodeBounds = false;
                        Paint paint = PaintCache.paint;
                        String mimeType = options.outMimeType;
                        Transformer transformer = (Transformer) task.transformer;
                        transformer.getClass();
                        boolean exifSupported;
                        // Orientation tags are read only for JPEG, WebP, HEIC and HEIF. Every
                        // other MIME type, or a null one when the bounds pass could not identify
                        // the format, gets OrientationInfo.NONE, meaning no rotation and no flip.
                        if (mimeType != null) {
                            if (!mimeType.equals("image/jpeg")
                                    && !mimeType.equals("image/webp")
                                    && !mimeType.equals("image/heic")
                                    && !mimeType.equals("image/heif")) {
                                exifSupported = false;
                            } else {
                                exifSupported = true;
                            }
                        } else {
                            exifSupported = false;
                        }
                        OrientationInfo oi;
                        if (!exifSupported) {
                            oi = OrientationInfo.NONE;
                        } else {
                            boolean debug = ExifParser.DEBUG;
                            PeekReader peekSource = new PeekReader(bufferedSource);
                            ReaderWrapper exifSource = new ReaderWrapper(peekSource);
                            InputAdapter exifInput = new InputAdapter(exifSource, (byte) 1);
                            LimitedStream limited = new LimitedStream();
                            InputStream exifStream = limited;

                            // The EXIF reader sees the data through a LimitedStream wrapped around
                            // a fresh peek view. It therefore does not advance the source that the
                            // later full decode reads.
                            limited.source = exifInput;
                            limited.limit = 1073741824;
                            VarHandle.storeStoreFence();

                            // The parser is built field by field: one HashMap per tag table in
                            // ifds, an empty set of seen offsets, big-endian byte order, and no
                            // buffer, thumbnail or XMP data.
                            ExifParser exif = new ExifParser();
                            TagTable[][] tagTables = ExifParser.TAG_TABLES;
                            exif.ifds = new HashMap[tagTables.length];
                            exif.seenOffsets = new HashSet(tagTables.length);
                            exif.byteOrder = ByteOrder.BIG_ENDIAN;
                            exif.buffer = null;
                            exif.buffered = false;
                            exif.thumbnail = null;
                            exif.xmp = null;
                            boolean buffered = exif.buffered;
                            debug = ExifParser.DEBUG;

                            try {
                                for (int index = 0; index < tagTables.length; index++) {
                                    exif.ifds[index] = new HashMap();
                                }

                                // Wraps the stream in a BufferedInputStream with a 5000-byte
                                // buffer and lets readHeader set exif.format. All later reads use
                                // the buffered stream, not the raw one.
                                if (!buffered) {
                                    BufferedInputStream bis = new BufferedInputStream(exifStream, 5000);
                                    exif.format = exif.readHeader(bis);
                                    exifStream = bis;
                                }

                                // Formats 4, 9, 13 and 14 go to readRaf, readRw2, readOrf and
                                // readAvif through a StreamSource. All other formats use a
                                // StreamByteSource. The chosen reader sets exif.offset, and the
                                // source is then positioned there for readTail.
                                if (!(exif.format == 4
                                        || exif.format == 9
                                        || exif.format == 13
                                        || exif.format == 14)) {
                                    StreamByteSource source = new StreamByteSource(exifStream);
                                    if (buffered) {
                                        boolean found = exif.readHeif(source);
                                        if (found) {
                                            long heifOffset = exif.offset;
                                            source.seekTo(heifOffset);
                                            exif.readTail(source);
                                        }
                                    } else {
                                        long offset;
                                        // Formats 12 and 15 take the PNG reader. Format 7 takes
                                        // readJpeg, format 10 takes readTiff, and every remaining
                                        // format falls to readRaw.
                                        if (exif.format != 12 && exif.format != 15) {
                                            if (exif.format == 7) {
                                                exif.readJpeg(source);
                                            } else if (exif.format == 10) {
                                                exif.readTiff(source);
                                            } else {
                                                exif.readRaw(source);
                                            }

                                            offset = exif.offset;
                                        } else {
                                            exif.readPng(source);
                                            offset = exif.offset;
                                        }

                                        source.seekTo(offset);
                                        exif.readTail(source);
                                    }
                                } else {
                                    StreamByteSource rafSource = new StreamByteSource(exifStream);

                                    if (exif.format == 4) {
                                        exif.readRaf(rafSource, 0, 0);
                                    } else if (exif.format == 13) {
                                        exif.readOrf(rafSource);
                                    } else if (exif.format == 9) {
                                        exif.readRw2(rafSource);
                                    } else if (exif.format == 14) {
                                        exif.readAvif(rafSource);
                                    }
                                }
                            } catch (IOException | UnsupportedOperationException e) {
                                if (debug) {
                                    Log.w((String) "ExifInterface", (String) "Invalid image: ExifInterface got an unsupported image format file (ExifInterface supports JPEG and some RAW image formats only) or a corrupted JPEG file to ExifInterface.", (Throwable) e);
                                }
                            } finally {
                                // release runs on every path, success or failure, before the
                                // orientation tags are queried.
                                exif.release();
                                if (debug) {
                                    exif.logStats();
                                }

                            }

                            VarHandle.storeStoreFence();
                            int orientation = exif.getInt("Orientation", 1);
                            boolean dimenFlip;
                            // In the EXIF standard, orientations 2, 4, 5 and 7 are the mirrored
                            // ones, so they set the horizontal flip flag.
                            if (orientation == 2
                                    || orientation == 7
                                    || orientation == 4
                                    || orientation == 5) {
                                dimenFlip = true;
                            } else {
                                dimenFlip = false;
                            }
                            short rotateDegrees;
                            // The rotation is applied after the flip. For example, orientation 6
                            // gives 90 degrees with no flip, and orientation 5 gives a flip
                            // followed by 270 degrees. Values 1, 2 and any unknown value give 0
                            // degrees.
                            switch (exif.getInt("Orientation", 1)) {
                                case 3:
                                case 4:
                                    rotateDegrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotateDegrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotateDegrees = 90;
                                    break;
                                default:
                                    rotateDegrees = 0;
                            }

                            oi = new OrientationInfo(rotateDegrees, dimenFlip);
                        }

                        short rotateDegrees = oi.rotation;
                        boolean dimenFlip = oi.flip;
                        // Checked again because the EXIF pass read through the same underlying
                        // source and may have recorded an I/O error.
                        Exception ex2 = resultHolder.error;
                        if (ex2 != null) {
                            throw ex2;
                        }
                        options.inMutable = false;
                        // The color space option is set only when the request has a non-null value
                        // for that key. Otherwise BitmapFactory keeps its own default.
                        if (ComposeScreens.getDefaultLocal(dataRequest, ConfigKeys.emptyRef) != null) {
                            options.inPreferredColorSpace = (ColorSpace) ComposeScreens.getDefaultLocal(dataRequest, ConfigKeys.emptyRef);
                        }
                        boolean premultiplied = (Boolean) ComposeScreens.getDefaultLocal(dataRequest, ConfigKeys.enabledFlag);
                        options.inPremultiplied = premultiplied;
                        Bitmap.Config preferredConfig = (Bitmap.Config) ComposeScreens.getDefaultLocal(dataRequest, ConfigKeys.defaultConfig);
                        // A flipped or rotated image is redrawn into a bitmap created with the
                        // decoded config. Bitmap.createBitmap cannot produce a HARDWARE bitmap, so
                        // a HARDWARE or unspecified config is replaced with ARGB_8888 here.
                        if ((dimenFlip || rotateDegrees > 0)
                                && (preferredConfig == null || preferredConfig == Bitmap.Config.HARDWARE)) {
                            preferredConfig = Bitmap.Config.ARGB_8888;
                        }

                        // When the request's falseFlag value is true, an opaque JPEG decoded as
                        // ARGB_8888 is downgraded to RGB_565, which uses half the memory per
                        // pixel. JPEG carries no alpha channel, so no transparency is lost.
                        if (((Boolean) ComposeScreens.getDefaultLocal(dataRequest, ConfigKeys.falseFlag))
                                && preferredConfig == Bitmap.Config.ARGB_8888
                                && FloatArrays.nullSafeEquals(options.outMimeType, "image/jpeg")) {
                            preferredConfig = Bitmap.Config.RGB_565;
                        }

                        // A source whose bounds pass reports RGBA_F16 keeps that wide-gamut
                        // config. The one exception is a HARDWARE request, which is left
                        // unchanged.
                        if (options.outConfig == Bitmap.Config.RGBA_F16
                                && preferredConfig != Bitmap.Config.HARDWARE) {
                            preferredConfig = Bitmap.Config.RGBA_F16;
                        }

                        options.inPreferredConfig = preferredConfig;
                        // Without valid bounds, the decode runs at full size with no sampling or
                        // density scaling.
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            int srcWidth;
                            // For a 90 or 270 degree rotation, the source width and height are
                            // swapped. Fitting is then done against the upright image that the
                            // user will see.
                            if (rotateDegrees != 90 && rotateDegrees != 270) {
                                srcWidth = options.outWidth;
                            } else {
                                srcWidth = options.outHeight;
                            }

                            int srcHeight;
                            if (rotateDegrees != 90 && rotateDegrees != 270) {
                                srcHeight = options.outHeight;
                            } else {
                                srcHeight = options.outWidth;
                            }

                            long dstSize = Arrangement2.fitSize(
                                    srcWidth,
                                    srcHeight,
                                    dataRequest.size,
                                    dataRequest.scale,
                                    (SizeSpec) ComposeScreens.getDefaultLocal(dataRequest, ValueHolders.pairSpec)
                            );
                            // fitSize packs the target size into one long: width in the high 32
                            // bits, height in the low 32 bits.
                            int dstWidth = (int) (dstSize >> 32);
                            int dstHeight = (int) (dstSize & 4294967295L);
                            // inSampleSize must be a power of two, so each ratio is rounded down
                            // with highestOneBit. For example, a 4000x3000 source fit into 800x600
                            // gives 4000/800 = 5, which rounds down to 4, and 3000/600 = 5, which
                            // also rounds down to 4.
                            int widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth);
                            int heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight);
                            ScaleType scale = dataRequest.scale;
                            int inSampleSize;
                            switch (scale.ordinal()) {
                                case 0:
                                    // For scale ordinal 0 the smaller factor is taken, so neither
                                    // sampled side falls below the target. For ordinal 1 the
                                    // larger factor is taken, so both sides fit inside it.
                                    inSampleSize = Math.min(widthSampleSize, heightSampleSize);
                                    break;
                                case 1:
                                    inSampleSize = Math.max(widthSampleSize, heightSampleSize);
                                    break;
                                default:
                                    ErrorReporter.reportUnsupported();
                                    return null;
                            }

                            // A ratio below 1, as when the source is smaller than the target,
                            // makes highestOneBit return 0. The sample size is therefore raised to
                            // at least 1.
                            if (inSampleSize < 1) {
                                inSampleSize = 1;
                            }

                            options.inSampleSize = inSampleSize;
                            // Computes the remaining scale after sampling. In the example above,
                            // the sampled width is 4000/4 = 1000, so scaleWidth is 800/1000 = 0.8,
                            // and scaleHeight is likewise 0.8.
                            double scaleWidth = (double) dstWidth / ((double) srcWidth / inSampleSize);
                            double scaleHeight = (double) dstHeight / ((double) srcHeight / inSampleSize);
                            scale = dataRequest.scale;
                            double inScale;
                            switch (scale.ordinal()) {
                                case 0:
                                    inScale = Math.max(scaleWidth, scaleHeight);
                                    break;
                                case 1:
                                    inScale = Math.min(scaleWidth, scaleHeight);
                                    break;
                                default:
                                    ErrorReporter.reportUnsupported();
                                    return null;
                            }

                            // With INEXACT precision, the decoder never upscales beyond the
                            // sampled size. Any factor above 1 is capped at exactly 1, which turns
                            // off density scaling.
                            if (dataRequest.precision == PrecisionMode.INEXACT && inScale > 1.0) {
                                inScale = 1.0;
                            }

                            boolean unscaled = inScale == 1.0;
                            options.inScaled = !unscaled;
                            if (!unscaled) {
                                if (inScale > 1.0) {
                                    // BitmapFactory scales by inTargetDensity divided by
                                    // inDensity, so the scale factor is encoded against
                                    // Integer.MAX_VALUE. For an upscale, the target density is the
                                    // maximum and inDensity is shrunk. For the 0.8 example,
                                    // inDensity stays at the maximum and the target becomes
                                    // toDensity of 0.8 times it.
                                    options.inDensity = Arrangement2.toDensity(2.147483647E9 / inScale);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = Arrangement2.toDensity(2.147483647E9 * inScale);
                                }
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }

                        // The real decode reads from bufferedSource directly. The bytes consumed
                        // by the two earlier passes are therefore seen again here.
                        InputAdapter decodeInput = new InputAdapter(bufferedSource, (byte) 1);

                        Bitmap bmp;
                        try {
                            bmp = BitmapFactory.decodeStream(decodeInput, null, options);
                        } catch (Throwable error) {
                            // If decoding throws, the source is closed with the original error
                            // attached before it is rethrown. On success it is closed immediately
                            // after the decode.
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                CalendarUi.closeFinally(bufferedSource, error);
                                throw rethrown;
                            }
                        }

                        bufferedSource.close();
                        Exception ex3 = resultHolder.error;
                        if (ex3 != null) {
                            throw ex3;
                        } else if (bmp == null) {
                            ErrorReporter.report("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                            return null;
                        } else {
                            // Marks the bitmap with the screen density, so the BitmapDrawable does
                            // not rescale it again when it is drawn.
                            bmp.setDensity(dataRequest.context.getResources().getDisplayMetrics().densityDpi);

                            Object result;
                            if (!dimenFlip && rotateDegrees <= 0) {
                                result = bmp;
                            } else {
                                // Both the flip and the rotation pivot on the bitmap centre and
                                // are then translated so the result starts at the origin. For
                                // example, rotating a 400x300 bitmap 90 degrees about (200,150)
                                // maps its rectangle to left 50 and top -50. Translating by (-50,
                                // 50) then lands it in a 300x400 target.
                                Matrix matrix = new Matrix();
                                float centerX = (float) bmp.getWidth() / 2.0F;
                                float centerY = (float) bmp.getHeight() / 2.0F;
                                if (dimenFlip) {
                                    matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                                }

                                if (rotateDegrees > 0) {
                                    matrix.postRotate(rotateDegrees, centerX, centerY);
                                }

                                RectF rectF = new RectF(0.0F, 0.0F, (float) bmp.getWidth(), (float) bmp.getHeight());
                                matrix.mapRect(rectF);
                                float dx = rectF.left;
                                if (dx != 0.0F) {
                                    matrix.postTranslate(-dx, 0.0f);
                                }

                                float dy = rectF.top;
                                if (dy != 0.0f) {
                                    matrix.postTranslate(0.0f, -dy);
                                }

                                // A quarter-turn swaps the output's width and height. Half-turns
                                // and pure flips keep the original size.
                                if (rotateDegrees != 90 && rotateDegrees != 270) {
                                    int width = bmp.getWidth();
                                    int height = bmp.getHeight();
                                    Bitmap.Config config = bmp.getConfig();
                                    // getConfig can return null for formats without a matching
                                    // public config, so ARGB_8888 is used as the fallback.
                                    if (config == null) {
                                        config = Bitmap.Config.ARGB_8888;
                                    }
                                    result = Bitmap.createBitmap(width, height, config);
                                } else {
                                    int width = bmp.getHeight();
                                    int height = bmp.getWidth();
                                    Bitmap.Config config = bmp.getConfig();
                                    if (config == null) {
                                        config = Bitmap.Config.ARGB_8888;
                                    }
                                    result = Bitmap.createBitmap(width, height, config);
                                }

                                Canvas canvas = new Canvas((Bitmap) result);
                                canvas.drawBitmap(bmp, matrix, PaintCache.paint);
                                // Once the pixels are copied into the new bitmap, the decoded one
                                // is recycled immediately to free its memory.
                                bmp.recycle();
                            }

                            Resources res = dataRequest.context.getResources();
                            DrawableHolder drawable = Intrinsics.wrap(new BitmapDrawable(res, (Bitmap) result));
                            boolean isSampled;
                            // The result is marked as sampled when it was downsampled or
                            // density-scaled, meaning it is not the image at its full native
                            // resolution.
                            if (options.inSampleSize > 1 || options.inScaled) {
                                isSampled = true;
                            } else {
                                isSampled = false;
                            }
                            return new DecodeResult(drawable, isSampled);
                        }
                    }
                }
                case 13:
                    return (Bounds) target;
                case 14: {
                    // The held action is optional. The result is true whether or not an action was
                    // present to run.
                    SuspendBlock action = ((ActionHolder) target).action;
                    if (action != null) {
                        action.invoke();
                    }
                    return true;
                }
                case 15:
                    return CompositionLocalFactoryKt.firstOf((Pair) target);
                case 16: {
                    View view = ((ViewHolder) target).view;
                    // Walks the ContextWrapper chain from the view's context until it reaches an
                    // Activity, InputMethodService or Application. The walk stops early at a
                    // wrapper whose base context is null.
                    if (Validator.check(0L, 0L)) {
                        Context context = view.getContext();
                        Context activeContext = null;
                        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
                            if (!(c instanceof Activity) && !(c instanceof InputMethodService) && !(c instanceof Application)) {
                                ContextWrapper wrapper = (ContextWrapper) c;
                                if (wrapper.getBaseContext() == null) {
                                    break;
                                }
                            } else {
                                activeContext = c;
                                break;
                            }
                        }

                        if (activeContext != null) {
                            WindowStatics.INSTANCE.getClass();
                            MetricsCache metricsCache = MetricsCache.INSTANCE;
                            MetricsCache.DEFAULTS.getClass();
                            Context ctx = activeContext;
                            // A UI context can supply its own WindowManager; other contexts fall
                            // back to the application context's service. The size comes from the
                            // current window metrics' bounds.
                            WindowManager wm = ctx.isUiContext()
                                    ? (WindowManager) ctx.getSystemService(WindowManager.class)
                                    : (WindowManager) ctx.getApplicationContext().getSystemService(WindowManager.class);

                            Rect bounds = wm.getCurrentWindowMetrics().getBounds();
                            float density = wm.getCurrentWindowMetrics().getDensity();
                            RectBounds physical = new RectBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                            // Packs the window's pixel width into the high 32 bits and its height
                            // into the low 32 bits. The same layout is used for the dp size
                            // derived from it.
                            long size2 = (long) new Rect(physical.left, physical.top, physical.right, physical.bottom).width() << 32
                                    | (long) new Rect(physical.left, physical.top, physical.right, physical.bottom).height() & 4294967295L;
                            DensityRef density2 = AppHelpers.createDensity(ctx);
                            return new SizeResult(size2, density2.fromRaw(SizeUtils.toDpSize(size2)));
                        } else {
                            // With no Activity, IME service or Application in the chain, the size
                            // comes from the configuration's dp dimensions and is converted to
                            // pixels with the context's density.
                            Resources res = context.getResources();
                            Configuration cfg = res.getConfiguration();
                            DensityRef d = AppHelpers.createDensity(context);
                            long dpSize = CompositionLocalFactoryKt.packSize((float) cfg.screenWidthDp, (float) cfg.screenHeightDp);
                            long pxSize = SizeUtils.toPxSize(d.toRaw(dpSize));
                            return new SizeResult(pxSize, dpSize);
                        }
                    } else {
                        // When the check fails, the result carries a zero pixel size and the dp
                        // conversion of zero.
                        return new SizeResult(0L,
                            AppHelpers.createDensity(view.getContext()).fromRaw(SizeUtils.toDpSize(0L)));
                    }
                }
                case 17: {
                    NotifyState state = (NotifyState) target;
                    return state.snapshot();
                }
                case 18: {
                    ScrollConfig config = (ScrollConfig) target;
                    // Starts a new scroll position for the given config at offset 0.
                    return new ScrollPosition(config, 0.0f);
                }
                case 19:
                    ((ResourceHolder) target).close();
                    return Unit.INSTANCE;
                case 20: {
                    ConfigSource source = (ConfigSource) target;
                    ConfigHolder holder = new ConfigHolder();
                    holder.source = source;
                    VarHandle.storeStoreFence();
                    return holder;
                }
                case 21: {
                    File file = (File) target;
                    // Removal runs under FileCache.LOCK, so it cannot interleave with other code
                    // that takes the same lock around the entries map. Entries are keyed by
                    // absolute path, so any File naming the same path removes the same entry.
                    synchronized (FileCache.LOCK) {
                        FileCache.entries.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 22:
                    ((ViewNode) target).flush();
                    return Unit.INSTANCE;
                case 23: {
                    Endpoint endpoint = (Endpoint) target;
                    EndpointHolder holder = new EndpointHolder();
                    holder.endpoint = endpoint;
                    VarHandle.storeStoreFence();
                    return holder;
                }
                case 24: {
                    DragGestureNode node = (DragGestureNode) target;
                    // When nothing is pending, any running update job is cancelled and cleared.
                    // Otherwise a new job is launched only when no job exists or the current one
                    // is no longer active, so at most one update job runs at a time.
                    if (node.state.pending.isEmpty()) {
                        Suspendable job = node.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        node.job = null;
                    } else {
                        Suspendable job = node.job;
                        boolean active = false;
                        if (job != null) {
                            active = job.isActive();
                        }
                        if (!active) {
                            node.job = node.launchUpdateJob();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    Context appContext = (Context) ((ImageLoaderBuilder) target).context;
                    // The cache takes 20% of the app's memory class, or 15% on a low-RAM device.
                    // Any failure to query ActivityManager keeps the 20% default.
                    double fraction = 0.2;
                    try {
                        Object am = appContext.getSystemService(ActivityManager.class);
                        if (am != null) {
                            if (((ActivityManager) am).isLowRamDevice()) {
                                fraction = 0.15;
                            }
                        } else
                            fraction = 0.2;
                    } catch (Exception e) {
                        fraction = 0.2;
                    }
                    if (0.0 > fraction || fraction > 1.0) {
                        ErrorReporter.reportFailure("percent must be in the range [0.0, 1.0].");
                        return null;
                    } else {
                        CacheBase storeImpl = new CacheBase((byte) 6);
                        storeImpl.map = new LinkedHashMap();
                        VarHandle.storeStoreFence();
                        int cacheSizeMB = 256;
                        try {
                            // The memory class is in megabytes. Apps that declare largeHeap use
                            // getLargeMemoryClass instead, and 256 MB is used when the service is
                            // missing or the query throws.
                            Object am = appContext.getSystemService(ActivityManager.class);
                            if (am != null) {
                                ActivityManager activityManager = (ActivityManager) am;
                                boolean largeHeap = (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
                                if (largeHeap)
                                    cacheSizeMB = activityManager.getLargeMemoryClass();
                                else
                                    cacheSizeMB = activityManager.getMemoryClass();
                            }
                        } catch (Exception e) {
                            cacheSizeMB = 256;
                        }
                        // Shifting left by 20 converts megabytes to bytes. For example, 256 MB at
                        // 20% gives 0.2 × 268,435,456 = 53,687,091 bytes, and 128 MB at 15% gives
                        // 20,132,659 bytes.
                        long cacheSizeBytes = (long) (fraction * ((long) cacheSizeMB << 20));
                        EvictionPolicy eviction;
                        if (cacheSizeBytes > 0) {
                            SizedPolicy sizeImpl = new SizedPolicy((byte) 12);
                            sizeImpl.store = storeImpl;
                            SizeTracker helper = new SizeTracker();
                            helper.policy = sizeImpl;
                            helper.maxSize = cacheSizeBytes;
                            // The third constructor argument, true, puts the LinkedHashMap in
                            // access order. Iteration therefore runs from least to most recently
                            // used, which is the order a size-bounded cache needs for eviction.
                            helper.map = new LinkedHashMap(0, 0.75f, true);
                            if (cacheSizeBytes <= 0) {
                                ErrorReporter.reportFailure("maxSize <= 0");
                                return null;
                            }
                            VarHandle.storeStoreFence();
                            sizeImpl.sizeTracker = helper;
                            VarHandle.storeStoreFence();
                            eviction = sizeImpl;
                        } else {
                            SimplePolicy simpleImpl = new SimplePolicy((byte) 3);
                            simpleImpl.store = storeImpl;
                            VarHandle.storeStoreFence();
                            eviction = simpleImpl;
                        }
                        Cache cache = new Cache();
                        cache.policy = eviction;
                        cache.store = storeImpl;
                        // The cache gets a fresh lock object, so separate cache instances never
                        // contend with each other.
                        cache.lock = new Object();
                        VarHandle.storeStoreFence();
                        return cache;
                    }
                }
                case 26:
                    return TraceFlags.wrap(kotlinx.coroutines.JobKt.getJob(((CoroutineScope2) target).getCoroutineContext()));
                case 27: {
                    View view2 = (View) ((TimeZoneConfig) target).view;
                    // "input_method" is the system service name for InputMethodManager.
                    Object service = view2.getContext().getSystemService("input_method");
                    if (service != null)
                        return (InputMethodManager) service;
                    else
                        throw null;
                }
                case 28: {
                    View view3 = (View) ((MultiNode) target).owner;
                    Object service2 = view3.getContext().getSystemService("input_method");
                    if (service2 != null)
                        return (InputMethodManager) service2;
                    else
                        throw null;
                }
                default: {
                    // Marks the owning focus state as dirty and, when an owner reference is
                    // present, flags it as refreshed. This default branch handles every kind above
                    // 28.
                    FocusNode node2 = ((FocusModifier) target).node;
                    node2.owner.focusDirty = true;
                    FocusOwner ref = node2.ownerRef;
                    if (ref != null)
                        ref.refreshed = true;
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as those saved in resultHolder.error, without run
            // having to declare them. The `throw` keyword lets the compiler treat this line as the
            // end of the path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast performs no check. The original Throwable is thrown
        // unchanged and keeps its type and stack trace.
        throw (T) thrown;
    }
}
