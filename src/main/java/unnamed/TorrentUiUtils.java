/*
 * Collects static helpers and composable screens for a torrent-client interface, plus instance
 * methods that swap a future's fields under its monitor. Positions, sizes and text ranges travel
 * as packed longs, with the first value in the high 32 bits and the second in the low 32, and many
 * helpers just unpack, compare and repack them. Coroutine helpers build a context, choose a
 * coroutine object and start it. Each composable opens a restart group, uses change bits to run or
 * skip its body, then closes the group and attaches a restarter. Apart from the three non-final
 * icon fields, every static field is created once in the static initializer.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.PaddingValues;

import com.raldevex.arrctrl.R;

import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import sun.misc.Unsafe;

/**
 * Abstract only because of the three callbacks at the end. Every static helper can be called
 * without a subclass, and the instance methods touch only the objects passed to them, never fields
 * of this class.
 */
public abstract class TorrentUiUtils extends CoroutineBuilders {
    /**
     * Filled on the first call to getFingerprintIcon and returned as is afterwards. While it is
     * null, the next call rebuilds the whole path.
     */
    public static Icon2 fingerprintIcon;
    public static Icon2 cachedIconB;
    public static Icon2 cachedIconZ;
    public static final ComposableLambda NavigationLocals;
    public static final ComposableLambda RefreshCarddownSubtitle;
    public static final ComposableLambda RefreshCarddownTitle;
    public static final ComposableLambda GestureSheet;
    public static final ComposableLambda ComponentNavigation;
    public static final ComposableLambda SystemWindowAction;
    public static final ComposableLambda ProviderDistanceClock;
    public static final ComposableLambda ComponentFloat;
    public static final ComposableLambda DatabasePriority;
    public static final ComposableLambda OwnerProvider;
    public static final ComposableLambda GestureAccount;
    public static final ComposableLambda SystemCategory;
    public static final AnimationSpec ProcessorPolygon;
    public static final AnimationSpec LoggerScope;
    public static final AnimationSpec SharedSource;
    public static final AnimationSpec EnterTransition;
    public static final AnimationSpec ExitTransition;
    public static final AnimationSpec PopEnterTransition;
    public static final AnimationSpec PopExitTransition;
    public static final SpringSpec SpringEnter;
    public static final SpringSpec SpringExit;
    public static final SpringSpec SpringPopEnter;
    public static final SpringSpec SpringPopExit;
    public static final LocalProviderFactory SharedKey;
    public static final SharedSpec SharedSpecDefault;

    static {
        // Runs once, when the class initializes. Each constant wraps a body object, and the body's
        // class and byte argument are the only things that tell the bodies apart. The resulting
        // objects are shared by every caller of these fields.
        LambdaBodyA navigationLocalsBody = new LambdaBodyA((byte) 14);
        NavigationLocals = new ComposableLambda(210148896, false, navigationLocalsBody);
        LambdaBodyB subtitleBody = new LambdaBodyB((byte) 20);
        RefreshCarddownSubtitle = new ComposableLambda(-714156822, false, subtitleBody);
        LambdaBodyC titleBody = new LambdaBodyC((byte) 2);
        RefreshCarddownTitle = new ComposableLambda(1281756520, false, titleBody);
        LambdaBodyC gestureSheetBody = new LambdaBodyC((byte) 3);
        GestureSheet = new ComposableLambda(1017109030, false, gestureSheetBody);
        LambdaBodyB componentNavigationBody = new LambdaBodyB((byte) 21);
        ComponentNavigation = new ComposableLambda(-769876607, false, componentNavigationBody);
        LambdaBodyB windowActionBody = new LambdaBodyB((byte) 22);
        SystemWindowAction = new ComposableLambda(-902200352, false, windowActionBody);
        LambdaBodyB distanceClockBody = new LambdaBodyB((byte) 23);
        ProviderDistanceClock = new ComposableLambda(1361101728, false, distanceClockBody);
        LambdaBodyC componentFloatBody = new LambdaBodyC((byte) 4);
        ComponentFloat = new ComposableLambda(263996235, false, componentFloatBody);
        LambdaBodyC priorityBody = new LambdaBodyC((byte) 5);
        DatabasePriority = new ComposableLambda(-1200013125, false, priorityBody);
        LambdaBodyD ownerProviderBody = new LambdaBodyD((byte) 1);
        OwnerProvider = new ComposableLambda(-2063898514, false, ownerProviderBody);
        LambdaBodyD gestureAccountBody = new LambdaBodyD((byte) 2);
        GestureAccount = new ComposableLambda(-550891642, false, gestureAccountBody);
        LambdaBodyE systemCategoryBody = new LambdaBodyE((byte) 15);
        SystemCategory = new ComposableLambda(-1255245386, false, systemCategoryBody);
        // The animation and spring specs below, and SharedKey and SharedSpecDefault after them,
        // are likewise built from a flag and a byte, so two instances of one class differ only in
        // those arguments. They are final and shared, so changing an argument here changes the
        // value every reader of the field gets.
        ProcessorPolygon = new AnimationSpec(true, (byte) 5);
        LoggerScope = new AnimationSpec(true, (byte) 1);
        SharedSource = new AnimationSpec(false, (byte) 3);
        EnterTransition = new AnimationSpec(true, (byte) 2);
        ExitTransition = new AnimationSpec(true, (byte) 4);
        PopEnterTransition = new AnimationSpec(true, (byte) 6);
        PopExitTransition = new AnimationSpec(false, (byte) 7);
        SpringEnter = new SpringSpec(true, (byte) 2);
        SpringExit = new SpringSpec(true, (byte) 3);
        SpringPopEnter = new SpringSpec(true, (byte) 0);
        SpringPopExit = new SpringSpec(true, (byte) 1);
        SharedKey = new LocalProviderFactory((byte) 29);
        SharedSpecDefault = new SharedSpec((byte) 2);
    }

    /**
     * Plain primitive comparison. colorModelName uses it to match a model id against each fixed
     * packed value in turn.
     */
    public static final boolean areLongsEqual(long first, long second) {
        return first == second;
    }

    /** Lazily builds and caches the outlined fingerprint icon. */
    public static final Icon2 getFingerprintIcon() {
        // A cached icon short-circuits everything below; only a null cache leads to the path being
        // rebuilt.
        Icon2 cached = fingerprintIcon;
        if (cached != null) {
            return cached;
        }
        // The builder gets the icon's name and four size arguments that are all 24, so every
        // coordinate in the path below lies in that 0 to 24 space.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Fingerprint", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(Colors.BLACK);
        // curveTo takes absolute points, while curveToRelative offsets every point from the
        // current position. Editing one relative segment therefore shifts everything after it in
        // the same subpath. The path has five subpaths: this start point and each later moveTo
        // open one, and each close ends it.
        HeadersBuilder path = UrlBuilder.startPathAt(17.81F, 4.47F);
        path.curveToRelative(-0.08F, 0.0F, -0.16F, -0.02F, -0.23F, -0.06F);
        path.curveTo(15.66F, 3.42F, 14.0F, 3.0F, 12.01F, 3.0F);
        path.curveToRelative(-1.98F, 0.0F, -3.86F, 0.47F, -5.57F, 1.41F);
        path.curveToRelative(-0.24F, 0.13F, -0.54F, 0.04F, -0.68F, -0.2F);
        path.curveToRelative(-0.13F, -0.24F, -0.04F, -0.55F, 0.2F, -0.68F);
        path.curveTo(7.82F, 2.52F, 9.86F, 2.0F, 12.01F, 2.0F);
        path.curveToRelative(2.13F, 0.0F, 3.99F, 0.47F, 6.03F, 1.52F);
        path.curveToRelative(0.25F, 0.13F, 0.34F, 0.43F, 0.21F, 0.67F);
        path.curveToRelative(-0.09F, 0.18F, -0.26F, 0.28F, -0.44F, 0.28F);
        path.close();
        path.moveTo(3.5F, 9.72F);
        path.curveToRelative(-0.1F, 0.0F, -0.2F, -0.03F, -0.29F, -0.09F);
        path.curveToRelative(-0.23F, -0.16F, -0.28F, -0.47F, -0.12F, -0.7F);
        path.curveToRelative(0.99F, -1.4F, 2.25F, -2.5F, 3.75F, -3.27F);
        path.curveTo(9.98F, 4.04F, 14.0F, 4.03F, 17.15F, 5.65F);
        path.curveToRelative(1.5F, 0.77F, 2.76F, 1.86F, 3.75F, 3.25F);
        path.curveToRelative(0.16F, 0.22F, 0.11F, 0.54F, -0.12F, 0.7F);
        path.curveToRelative(-0.23F, 0.16F, -0.54F, 0.11F, -0.7F, -0.12F);
        path.curveToRelative(-0.9F, -1.26F, -2.04F, -2.25F, -3.39F, -2.94F);
        path.curveToRelative(-2.87F, -1.47F, -6.54F, -1.47F, -9.4F, 0.01F);
        path.curveToRelative(-1.36F, 0.7F, -2.5F, 1.7F, -3.4F, 2.96F);
        path.curveToRelative(-0.08F, 0.14F, -0.23F, 0.21F, -0.39F, 0.21F);
        path.close();
        path.moveTo(9.75F, 21.79F);
        path.curveToRelative(-0.13F, 0.0F, -0.26F, -0.05F, -0.35F, -0.15F);
        path.curveToRelative(-0.87F, -0.87F, -1.34F, -1.43F, -2.01F, -2.64F);
        path.curveToRelative(-0.69F, -1.23F, -1.05F, -2.73F, -1.05F, -4.34F);
        path.curveToRelative(0.0F, -2.97F, 2.54F, -5.39F, 5.66F, -5.39F);
        // reflectiveCurveToRelative supplies only the second control point and the end point. The
        // first control point is the previous segment's second control point mirrored through the
        // current point, as in the SVG smooth-curve command.
        path.reflectiveCurveToRelative(5.66F, 2.42F, 5.66F, 5.39F);
        path.curveToRelative(0.0F, 0.28F, -0.22F, 0.5F, -0.5F, 0.5F);
        path.reflectiveCurveToRelative(-0.5F, -0.22F, -0.5F, -0.5F);
        path.curveToRelative(0.0F, -2.42F, -2.09F, -4.39F, -4.66F, -4.39F);
        path.reflectiveCurveToRelative(-4.66F, 1.97F, -4.66F, 4.39F);
        path.curveToRelative(0.0F, 1.44F, 0.32F, 2.77F, 0.93F, 3.85F);
        path.curveToRelative(0.64F, 1.15F, 1.08F, 1.64F, 1.85F, 2.42F);
        path.curveToRelative(0.19F, 0.2F, 0.19F, 0.51F, 0.0F, 0.71F);
        path.curveToRelative(-0.11F, 0.1F, -0.24F, 0.15F, -0.37F, 0.15F);
        path.close();
        path.moveTo(16.92F, 19.94F);
        path.curveToRelative(-1.19F, 0.0F, -2.24F, -0.3F, -3.1F, -0.89F);
        path.curveToRelative(-1.49F, -1.01F, -2.38F, -2.65F, -2.38F, -4.39F);
        path.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
        path.reflectiveCurveToRelative(0.5F, 0.22F, 0.5F, 0.5F);
        path.curveToRelative(0.0F, 1.41F, 0.72F, 2.74F, 1.94F, 3.56F);
        path.curveToRelative(0.71F, 0.48F, 1.54F, 0.71F, 2.54F, 0.71F);
        path.curveToRelative(0.24F, 0.0F, 0.64F, -0.03F, 1.04F, -0.1F);
        path.curveToRelative(0.27F, -0.05F, 0.53F, 0.13F, 0.58F, 0.41F);
        path.curveToRelative(0.05F, 0.27F, -0.13F, 0.53F, -0.41F, 0.58F);
        path.curveToRelative(-0.57F, 0.11F, -1.07F, 0.12F, -1.21F, 0.12F);
        path.close();
        path.moveTo(14.91F, 22.0F);
        path.curveToRelative(-0.04F, 0.0F, -0.09F, -0.01F, -0.13F, -0.02F);
        path.curveToRelative(-1.59F, -0.44F, -2.63F, -1.03F, -3.72F, -2.1F);
        path.curveToRelative(-1.4F, -1.39F, -2.17F, -3.24F, -2.17F, -5.22F);
        path.curveToRelative(0.0F, -1.62F, 1.38F, -2.94F, 3.08F, -2.94F);
        path.reflectiveCurveToRelative(3.08F, 1.32F, 3.08F, 2.94F);
        path.curveToRelative(0.0F, 1.07F, 0.93F, 1.94F, 2.08F, 1.94F);
        path.reflectiveCurveToRelative(2.08F, -0.87F, 2.08F, -1.94F);
        path.curveToRelative(0.0F, -3.77F, -3.25F, -6.83F, -7.25F, -6.83F);
        path.curveToRelative(-2.84F, 0.0F, -5.44F, 1.58F, -6.61F, 4.03F);
        path.curveToRelative(-0.39F, 0.81F, -0.59F, 1.76F, -0.59F, 2.8F);
        path.curveToRelative(0.0F, 0.78F, 0.07F, 2.01F, 0.67F, 3.61F);
        path.curveToRelative(0.1F, 0.26F, -0.03F, 0.55F, -0.29F, 0.64F);
        path.curveToRelative(-0.26F, 0.1F, -0.55F, -0.04F, -0.64F, -0.29F);
        path.curveToRelative(-0.49F, -1.31F, -0.73F, -2.61F, -0.73F, -3.96F);
        path.curveToRelative(0.0F, -1.2F, 0.23F, -2.29F, 0.68F, -3.24F);
        path.curveToRelative(1.33F, -2.79F, 4.28F, -4.6F, 7.51F, -4.6F);
        path.curveToRelative(4.55F, 0.0F, 8.25F, 3.51F, 8.25F, 7.83F);
        path.curveToRelative(0.0F, 1.62F, -1.38F, 2.94F, -3.08F, 2.94F);
        path.reflectiveCurveToRelative(-3.08F, -1.32F, -3.08F, -2.94F);
        path.curveToRelative(0.0F, -1.07F, -0.93F, -1.94F, -2.08F, -1.94F);
        path.reflectiveCurveToRelative(-2.08F, 0.87F, -2.08F, 1.94F);
        path.curveToRelative(0.0F, 1.71F, 0.66F, 3.31F, 1.87F, 4.51F);
        path.curveToRelative(0.95F, 0.94F, 1.86F, 1.46F, 3.27F, 1.85F);
        path.curveToRelative(0.27F, 0.07F, 0.42F, 0.35F, 0.35F, 0.61F);
        path.curveToRelative(-0.05F, 0.23F, -0.26F, 0.38F, -0.47F, 0.38F);
        path.close();
        // All five subpaths go in as one node list with the solid black brush.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
        // The built icon is stored in the static cache in the same expression that returns it, so
        // the next call takes the early return.
        return fingerprintIcon = builder.build();
    }

    /**
     * Returns the index of the line under a packed position, or -1 when the point lies outside
     * that line's vertical band or outside the layout's width, both widened by the tolerance.
     * Example: with tolerance 4, width 100 and a line spanning y 10 to 30, the point (50, 8) is
     * accepted because 8 is not below 10 minus 4. The point (105, 20) is rejected because 105
     * exceeds 104.
     */
    public static final int hitTestIndex(Bounds layout, long position, ServerInfo config) {
        float tolerance;
        // A missing config means no slack: the point must fall exactly between the line's top and
        // bottom and between 0 and the width.
        if (config != null) {
            tolerance = config.tolerance();
        } else {
            tolerance = 0.0F;
        }
        // The low 32 bits carry the y coordinate as raw float bits, so they are reinterpreted with
        // intBitsToFloat. Converting the int numerically would give an unrelated number.
        int yBits = (int) (0xffffffffL & position);
        // The line is picked from y alone. The check that follows still tests y against that
        // line's own top and bottom, so a point above the first line or below the last can be
        // rejected even though lineForVertical returned an index.
        int line = layout.lineForVertical(Float.intBitsToFloat(yBits));
        if (!(Float.intBitsToFloat(yBits) < layout.lineTop(line) - tolerance)
                && !(Float.intBitsToFloat(yBits) > layout.lineBottom(line) + tolerance)) {
            // The x coordinate sits in the high 32 bits. The shift moves it down, and the int cast
            // keeps exactly those 32 bits for reinterpretation as a float.
            int xBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(xBits) < -tolerance) && !(Float.intBitsToFloat(xBits) > layout.width + tolerance)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Maps a window position to a character offset. The layout result and its coordinates must
     * both be available, the point is converted into local space, and hitTestIndex must find a
     * line; any failure yields -1.
     */
    public static final int findNearestIndex(NotifyState state, long position, ServerInfo config) {
        TextLayoutResultProxy layoutResult = state.layoutResult();
        if (layoutResult != null) {
            Bounds paragraphs = layoutResult.result.paragraphs;
            LayoutCoordinates coordinates = state.layoutCoordinates();
            if (coordinates != null) {
                // hitTestIndex compares against local line bounds, so the window position has to
                // be converted before the test.
                long local = coordinates.windowToLocal(position);
                int line = hitTestIndex(paragraphs, local, config);
                if (line != -1) {
                    float top = paragraphs.lineTop(line);
                    // The y coordinate is replaced by the middle of the hit line before asking for
                    // an offset, so a point that landed in the tolerance margin above or below
                    // still resolves inside that line. Example: top 10 and bottom 30 give y 20,
                    // whatever y the touch had.
                    return paragraphs.offsetAt(LongValue.copyWithY(local, (paragraphs.lineBottom(line) + top) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    /**
     * Returns the packed text range the rectangle covers at the given granularity, using the rule
     * held in Base642.anyOverlap. Returns Offset.ZERO when either the layout result or its
     * coordinates are missing.
     */
    public static final long offsetForIndex(NotifyState state, FloatRect rect, int granularity) {
        ProtocolChecks rule = Base642.anyOverlap;
        TextLayoutResultProxy layoutResult = state.layoutResult();
        Bounds paragraphs;
        if (layoutResult != null) {
            paragraphs = layoutResult.result.paragraphs;
        } else {
            paragraphs = null;
        }
        LayoutCoordinates coordinates = state.layoutCoordinates();
        if (paragraphs != null && coordinates != null) {
            // windowToLocal(0L) gives the local position of the window origin. Translating the
            // window-space rectangle by it moves the rectangle into the layout's local space
            // before the range query.
            return paragraphs.rangeInRect(rect.translate(coordinates.windowToLocal(0L)), granularity, rule);
        }
        return Offset.ZERO;
    }

    /**
     * Builds one selection from two rectangles: the start of the range under startRect and the end
     * of the range under endRect. Example: if startRect covers (3, 7) and endRect covers (12, 15),
     * the result packs (3, 15).
     */
    public static final long getSelectionRange(NotifyState state, FloatRect startRect, FloatRect endRect, int granularity) {
        long start = offsetForIndex(state, startRect, granularity);
        // A collapsed start range returns before the second query runs, so endRect is never
        // measured when the first rectangle hits nothing.
        if (Offset.isCollapsed(start)) {
            return Offset.ZERO;
        }
        long end = offsetForIndex(state, endRect, granularity);
        if (Offset.isCollapsed(end)) {
            return Offset.ZERO;
        }
        // start >> 32 takes the first value of the start range, and end & 0xffffffffL takes the
        // second value of the end range. Range.pack joins the two back into one long.
        return Range.pack((int) (start >> 32), (int) (end & 0xffffffffL));
    }

    /** Reports the exception to every registered handler, then to the thread's uncaught-exception handler. */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Every registered handler sees the exception in list order. A handler that throws does
        // not stop the loop: its failure is sent to the current thread's uncaught-exception
        // handler, and the next handler still runs.
        for (CoroutineExceptionHandler handler : (List<CoroutineExceptionHandler>) ServiceRegistry.providers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                // When the handler rethrew the very same exception, it is reported unchanged. Any
                // other failure is wrapped with a fixed message and the original exception is
                // attached as suppressed, so both traces reach the uncaught handler.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    Exceptions.addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                // Failures inside the uncaught handler are swallowed here and in the two later try
                // blocks, so a failing uncaught handler does not escape this method.
                try {
                    uncaughtExceptionHandler.uncaughtException(thread, reported);
                } catch (Throwable ignored) {}
            }
        }
        // Before the final report, an ExceptionHolder carrying the coroutine context is attached
        // to the exception as a suppressed entry. The fence makes the context field visible before
        // the holder is published. A failure while attaching is ignored, so the report below still
        // happens.
        try {
            ExceptionHolder holder = new ExceptionHolder();
            holder.context = context;
            VarHandle.storeStoreFence();
            Exceptions.addSuppressed(exception, holder);
        } catch (Throwable ignored) {}
        // The last step hands the exception to the current thread's uncaught handler, whether or
        // not registered handlers already processed it.
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        try {
            uncaughtExceptionHandler.uncaughtException(thread, exception);
        } catch (Throwable ignored) {}
    }

    /**
     * The test is about bidi runs. Inside a line, it reports whether the character at offset and
     * the one before it have different bidi directions. At a line's start or end, offset - 1 can
     * belong to another line, so that case compares the paragraph direction with the direction at
     * offset instead.
     */
    public static final boolean isWordBoundary(TextLayoutHolder layout, int offset) {
        Bounds paragraphs = layout.paragraphs;
        int line = paragraphs.lineForOffset(offset);
        if (offset != layout.lineStart(line) && offset != paragraphs.lineEnd(line, false)
                ? layout.bidiDirectionAt(offset) != layout.bidiDirectionAt(offset - 1)
                : layout.paragraphDirectionAt(offset) != layout.bidiDirectionAt(offset)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts code points whose general category, as reported by Character.getType, is one of the
     * seven punctuation kinds: connector, dash, start, end, other, initial-quote and final-quote
     * punctuation. Symbols such as math or currency signs return false.
     */
    public static final boolean isPunctuationCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Checks a width and a height against packed constraints; both must lie within their min and
     * max, inclusive. Example: constraints of width 0 to 100 and height 20 to 40 accept (100, 20)
     * but reject (50, 41).
     */
    public static final boolean containsPoint(long constraints, int width, int height) {
        int minWidth = Insets2.minWidth(constraints);
        if (width <= Insets2.maxWidth(constraints) && minWidth <= width) {
            int minHeight = Insets2.minHeight(constraints);
            if (height <= Insets2.maxHeight(constraints) && minHeight <= height) {
                return true;
            }
        }
        return false;
    }

    /**
     * Character.isWhitespace leaves out the no-break space U+00A0, so code point 160 is added
     * explicitly. Other non-breaking spaces are still not whitespace here.
     */
    public static final boolean isWhitespaceCodePoint(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Spaces, tabs and the no-break space qualify. The 13 and 14 in the type test are the line-
     * and paragraph-separator categories, not code points, and only code point 10 is excluded by
     * value, so a carriage return (code point 13) still returns true.
     */
    public static final boolean isBreakingWhitespace(int codePoint) {
        if (isWhitespaceCodePoint(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates and starts a coroutine whose context merges the scope's context with the given one.
     * The start mode decides the object: LAZY gets a LazyStateFlow created inactive, with its
     * continuation prepared now, and every other mode gets a SuspendSource created active. Either
     * way, start has been called on it before it is returned.
     */
    public static final SuspendSource stateIn(CoroutineScope2 scope, CoroutineContext context, SharingMode start, SuspendFunction2 block) {
        CoroutineContext newContext = ComposeHelpers.newCoroutineContext(scope, context);
        SuspendSource coroutine;
        if (start == SharingMode.LAZY) {
            LazyStateFlow lazy = new LazyStateFlow(newContext, false);
            coroutine = lazy;
            // In the lazy case the continuation must exist before start is called, since a lazy
            // start does not run the block yet. The fence publishes the stored continuation before
            // the coroutine is used further.
            lazy.continuation = Intrinsics.createCoroutine(coroutine, coroutine, block);
            VarHandle.storeStoreFence();
        } else {
            coroutine = new SuspendSource(newContext, true);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * Fills omitted arguments from a bit mask. Bit 1 replaces the context with
     * ComposableLambdas.EMPTY and bit 2 replaces the start mode with DEFAULT, whatever was passed.
     * Example: mask 3, as used by saveServer and testConnection, ignores both the null context and
     * the null mode they pass.
     */
    public static SuspendSource stateIn$default(CoroutineScope2 scope, CoroutineContext context, SharingMode start, SuspendFunction2 block, int mask) {
        return stateIn(scope, (mask & 1) != 0 ? ComposableLambdas.EMPTY : context, (mask & 2) != 0 ? SharingMode.DEFAULT : start, block);
    }

    /**
     * Decides by filter ordinal whether a torrent appears. Ordinal 0 accepts everything; 1 accepts
     * downloading, checking, and stalled or queued torrents below full progress; 2 accepts
     * seeding, and stalled or queued torrents at full progress; 3 accepts stopped; 4 accepts
     * errored. Example: a stalled torrent at progress 0.5 passes 1 but not 2, and at 1.0 passes 2
     * but not 1.
     */
    public static final boolean matchesFilter(TorrentFilter filter, Torrent torrent) {
        int ordinal = filter.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return torrent.status() == TorrentStatus.ERROR;
                        }
                        // An ordinal above 4 is reported through noWhenBranchMatched; if that call
                        // returns, the torrent is filtered out.
                        Errors.noWhenBranchMatched();
                        return false;
                    }
                    return torrent.status() == TorrentStatus.STOPPED;
                }
                // && binds tighter than ||, so a seeding torrent passes regardless of progress,
                // while stalled or queued ones need progress of at least 1.0.
                return torrent.status() == TorrentStatus.SEEDING || torrent.progress >= 1.0
                        && (torrent.status() == TorrentStatus.STALLED || torrent.status() == TorrentStatus.QUEUED);
            }
            TorrentStatus status = torrent.status();
            double progress = torrent.progress;
            if (status != TorrentStatus.DOWNLOADING && (torrent.status() != TorrentStatus.STALLED || !(progress < 1.0))
                    && (torrent.status() != TorrentStatus.QUEUED || !(progress < 1.0))
                    && torrent.status() != TorrentStatus.CHECKING) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a new element holding both arguments. The fence orders the two field writes before
     * the element is handed out.
     */
    public static final Modifier nestedScroll(ScrollConnection connection, ScrollDispatcher dispatcher) {
        NestedScrollElement element = new NestedScrollElement();
        element.connection = connection;
        element.dispatcher = dispatcher;
        VarHandle.storeStoreFence();
        return element;
    }

    /**
     * Builds a serial executor around another executor. It starts with an empty task deque, a
     * runner task that points back to it, state 1 and sequence 0.
     */
    public static SerialExecutor newSerialExecutor(Executor executor) {
        SerialExecutor serial = new SerialExecutor();
        serial.tasks = new ArrayDeque<>();
        // The runner keeps a back reference to its executor, and the fence publishes that link
        // before the runner is stored in the executor.
        RunnerTask runner = new RunnerTask((byte) 7);
        runner.owner = serial;
        VarHandle.storeStoreFence();
        serial.runner = runner;
        serial.state = 1;
        serial.sequence = 0L;
        // getClass() acts as a null check: a null executor throws NullPointerException here,
        // before the field is set and the executor returned.
        executor.getClass();
        serial.executor = executor;
        VarHandle.storeStoreFence();
        return serial;
    }

    public static final String originOf(String url) {
        String origin = null;
        if (url != null) {
            HttpUrl parsed = null;
            try {
                HttpUrlBuilder builder = new HttpUrlBuilder();
                builder.parse(null, url);
                parsed = builder.build();
            } catch (IllegalArgumentException ignored) {}
            if (parsed != null) {
                String scheme = parsed.scheme;
                // Lowercasing with Locale.ROOT keeps the result independent of the device
                // language, so two spellings of a host that differ only in case give the same
                // origin when buildServerConfig compares them.
                String host = parsed.host.toLowerCase(Locale.ROOT);
                host.getClass();
                origin = scheme + "://" + host + ":" + parsed.port;
            }
        }
        return origin;
    }

    /**
     * Fails through InternalErrors.illegalState when the modifier node is detached. Otherwise it
     * finds the node's layout node and returns the View that ViewLookup gives for it.
     */
    public static final View requireView(DelegatableNode node) {
        if (!((ModifierNode) node).node.isAttached) {
            InternalErrors.illegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewLookup.requireView(ComposeHelpers.requireLayoutNode(node));
    }

    /**
     * Rounds each edge separately with Math.round, which rounds halves toward positive infinity.
     * Example: left 1.5 becomes 2 and left -1.5 becomes -1, so the rounded width can differ from
     * the rounded float width.
     */
    public static final IntRect toIntRect(FloatRect rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Finds the nearest beyond-bounds ancestor and, unless it handles the same layout, grows the visible
     * interval one item at a time until the block returns a result.
     */
    public static final Object searchBeyondBounds(BeyondBoundsNode node, int direction, Lambda1 block) {
        // Only an attached node has a parent chain to walk, so a detached node is rejected before
        // the search.
        if (!node.node.isAttached) {
            InternalErrors.illegalState("visitAncestors called on an unattached node");
        }
        // The search starts at this node's parent inside its own layout node. When that chain is
        // exhausted, it continues from the tail of each parent layout node, moving outward until a
        // BeyondBoundsNode is found or no parent layout is left.
        ModifierNode current = node.node.parent;
        LayoutNode layout = ComposeHelpers.requireLayoutNode(node);
        int visited;
        Object result;
        ModifierNode found;
        search: while (true) {
            visited = 0;
            result = null;
            if (layout == null) {
                found = null;
                break;
            }
            // The head's aggregate child kind set summarizes what the chain contains, so a layout
            // node without the 0x400 kind is skipped without visiting any of its nodes.
            if ((layout.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        MutableVector stack = null;
                        while (found != null) {
                            if (found instanceof BeyondBoundsNode) {
                                break search;
                            }
                            // A delegating node may hide matching nodes among its delegates. With
                            // exactly one matching delegate, the walk continues straight into it.
                            // With several, all of them are pushed on a stack and popped one by
                            // one, so every delegate branch is searched before the walk moves to
                            // the next parent.
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // When this branch has nothing left, the next candidate comes from the
                            // stack. The inner loop ends once found is null, and the for loop then
                            // moves on to current.parent.
                            found = ComposeHelpers.pop(stack);
                        }
                    }
                }
            }
            // Once the current layout node's chain is done, the walk climbs to the parent layout
            // node and resumes at its tail, so nodes nearer this one are checked first.
            layout = layout.parent();
            if (layout != null) {
                NodeChain nodes = layout.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        BeyondBoundsNode ancestor = (BeyondBoundsNode) found;
        // Expansion happens here only when no ancestor was found or the ancestor reports a
        // different beyond-bounds modifier. If the nearest ancestor shares the same one, the
        // method returns null without calling block.
        if (ancestor == null || !Equality.areEqual(ancestor.beyondBoundsModifier(), node.beyondBoundsModifier())) {
            LazyBeyondBoundsNode lazyNode = node.beyondBoundsModifier();
            if (lazyNode != null) {
                // Translates the incoming direction into the lazy node's numbering. Values 3, 4, 5
                // and 6 pass through unchanged, while 1 and 2 swap, so direction 1 maps to 2 and
                // direction 2 maps to 1. Any other value is reported as unsupported and null is
                // returned.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                mapped = 2;
                                if (direction != 1) {
                                    if (direction != 2) {
                                        Errors.illegalState("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    mapped = 1;
                                }
                            }
                        }
                    }
                }
                // Expansion needs at least one item, some visible items and an attached lazy node.
                // Otherwise block runs once with the shared empty scope and its result is returned
                // without touching any interval.
                if (lazyNode.state.itemCount() > 0 && lazyNode.state.hasVisibleItems() && lazyNode.isAttached) {
                    boolean forward = lazyNode.isForward(mapped);
                    BeyondBoundsState state = lazyNode.state;
                    int startIndex;
                    if (forward) {
                        // The starting point is the edge of the placed items in the search
                        // direction: the last placed index when moving forward, the first placed
                        // index when moving backward.
                        startIndex = state.lastPlacedIndex();
                    } else {
                        startIndex = state.firstPlacedIndex();
                    }
                    ObjectRef intervalRef = new ObjectRef();
                    // A one-item interval at that edge is registered first. The loop replaces it
                    // with wider intervals, and the scope handed to block holds intervalRef, so it
                    // sees the current interval.
                    intervalRef.element = lazyNode.beyondBoundsInfo.addInterval(startIndex, startIndex);
                    // The number of steps is capped at twice the visible item count, but never
                    // more than the item count. Example: 3 visible items out of 100 allow 6 steps;
                    // 5 visible out of 8 allow 8.
                    int limit = lazyNode.state.visibleItemCount() << 1;
                    int itemCount = lazyNode.state.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    BeyondBoundsScope scope;
                    // The update clause runs block after each pass of the body, so block sees the
                    // layout remeasured with the widened interval. The loop stops once block
                    // returns non-null, hasMoreContent reports nothing further in that direction,
                    // or the step cap is reached.
                    for (; result == null && lazyNode.hasMoreContent((Interval) intervalRef.element, mapped) && visited < limit;
                            result = block.invoke(scope)) {
                        Interval interval = (Interval) intervalRef.element;
                        int start = interval.start;
                        int end = interval.end;
                        // Each pass widens the interval by exactly one item at the moving edge:
                        // end + 1 forward, start - 1 backward.
                        if (lazyNode.isForward(mapped)) {
                            end++;
                        } else {
                            start--;
                        }
                        // The wider interval is added before the old one is removed, so some
                        // interval stays registered throughout; intervalRef then points at the new
                        // one.
                        Interval expanded = lazyNode.beyondBoundsInfo.addInterval(start, end);
                        BeyondBoundsInfo info = lazyNode.beyondBoundsInfo;
                        Interval previous = (Interval) intervalRef.element;
                        info.intervals.remove(previous);
                        intervalRef.element = expanded;
                        visited++;
                        // Remeasuring the lazy node after changing the intervals lets the added
                        // item be laid out before block is called with the new scope.
                        ComposeHelpers.requireLayoutNode(lazyNode).remeasure();
                        scope = new BeyondBoundsScope();
                        scope.node = lazyNode;
                        scope.intervalRef = intervalRef;
                        scope.direction = (byte) mapped;
                        VarHandle.storeStoreFence();
                    }
                    // Whatever the outcome, the last interval is removed and the node is
                    // remeasured again, so the layout is measured without the extra interval
                    // before the result is returned.
                    BeyondBoundsInfo info = lazyNode.beyondBoundsInfo;
                    Interval last = (Interval) intervalRef.element;
                    info.intervals.remove(last);
                    ComposeHelpers.requireLayoutNode(lazyNode).remeasure();
                    return result;
                }
                return block.invoke(LazyBeyondBoundsNode.EMPTY_SCOPE);
            }
        }
        // Reached when the nearest ancestor shares this node's modifier or this node has no lazy
        // beyond-bounds node; block is not invoked.
        return null;
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 using raw float bits; the mask on y
     * stops its sign from spreading into the high half. floatToRawIntBits also keeps NaN payloads
     * as they are. Example: (1.0, -1.0) packs 0x3F800000 above 0xBF800000.
     */
    public static final long toPackedOffset(PointF point) {
        float x = point.x;
        float y = point.y;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Maps a packed color-model id to its name by comparing it against four fixed values. Any
     * other id gives Unknown rather than an exception.
     */
    public static String colorModelName(long model) {
        if (areLongsEqual(model, 12884901888L)) {
            return "Rgb";
        }
        if (areLongsEqual(model, 12884901889L)) {
            return "Xyz";
        }
        if (areLongsEqual(model, 12884901890L)) {
            return "Lab";
        }
        if (areLongsEqual(model, 17179869187L)) {
            return "Cmyk";
        }
        return "Unknown";
    }

    /**
     * Two-state checkbox composable. It fills the change bits, resolves defaults, converts checked
     * to a ToggleState, wraps the callback in a remembered click lambda, and delegates drawing and
     * input to TriStateCheckbox.
     */
    public static final void Checkbox(boolean checked, Lambda1 onCheckedChange, Modifier modifier, boolean enabled,
            CheckboxColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-1406741137);
        // Each parameter owns a three-bit slot in the change word. The checked slot becomes 4 when
        // the composer reports a new value and 2 when it does not, and is merged with the bits the
        // caller passed.
        int dirty = (composer.changed(checked) ? 4 : 2) | changed;
        // The callback slot is compared only when the caller left it empty, giving 32 for a new
        // instance and 16 otherwise. The constant ORed in fills the remaining slots without any
        // comparison.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onCheckedChange) ? 32 : 16) : dirty) | 0x32d80;
        Modifier resolvedModifier;
        CheckboxColors resolvedColors;
        // shouldExecute receives bit 0 and whether the masked change bits differ from the fixed
        // skip pattern. When the body is skipped, the composer jumps to the group end and the
        // current arguments are kept for the restarter.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            composer.startDefaults();
            int maskedFlags;
            int one;
            // If the caller reported defaults as already resolved and the composer still treats
            // them as valid, the passed modifier and colors are kept. Otherwise the default colors
            // and the empty modifier are used and enabled becomes true. The 0xe000 slot is cleared
            // in both cases.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                maskedFlags = flags & ~0xe000;
                one = 1;
                resolvedColors = colors;
            } else {
                resolvedColors = ComposeHelpers.defaultCheckboxColors(composer);
                resolvedModifier = ModifierCompanion.INSTANCE;
                one = 1;
                maskedFlags = flags & ~0xe000;
                enabled = true;
            }
            composer.endDefaults();
            // Both strokes are 2 dp converted to pixels and floored to a whole pixel. Example: at
            // density 2.75, 2 dp is 5.5 px, so the stroke is 5 px.
            float strokeWidth = (float) Math.floor(((Density) composer.consume(CompositionLocals.DENSITY)).getDensity() * 2.0F);
            ToggleState state = checked ? ToggleState.On : ToggleState.Off;
            Lambda0 onClick;
            // A null callback gives a null click action, which makes TriStateCheckbox leave out
            // the toggle behavior and the minimum touch target.
            if (onCheckedChange != null) {
                composer.startReplaceGroup(2066152950);
                // The remembered click lambda is rebuilt when the callback slot reads 32 or the
                // checked slot reads 4, meaning either was reported changed, so it does not keep
                // an old checked value.
                int invalid = ((maskedFlags & 0x70) == 32 ? 1 : 0) | ((maskedFlags & 0xe) != 4 ? 0 : one);
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == ComposerState.EMPTY) {
                    ToggleLambda toggle = new ToggleLambda((byte) 0);
                    remembered = toggle;
                    toggle.onChange = onCheckedChange;
                    toggle.checked = checked;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                onClick = (Lambda0) remembered;
                // Each branch opens a replace group with its own key and closes it. This keeps the
                // group structure balanced while letting the composer tell the two shapes apart.
                composer.end(false);
            } else {
                composer.startReplaceGroup(2066218639);
                composer.end(false);
                onClick = null;
            }
            // Both strokes share the computed width. The fixed change word passed last tells
            // TriStateCheckbox which slots it may take as already known.
            TriStateCheckbox(state, onClick, new StrokeStyle(strokeWidth, 0.0F, 2, 0, 26), new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30),
                    resolvedModifier, enabled, resolvedColors, composer, 12804096);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedColors = colors;
        }
        // When endRestartGroup returns a scope, the restarter stores the resolved arguments, so a
        // restart calls Checkbox again with the same values.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            CheckboxRestarter restarter = new CheckboxRestarter();
            restarter.checked = checked;
            restarter.onCheckedChange = onCheckedChange;
            restarter.modifier = resolvedModifier;
            restarter.enabled = enabled;
            restarter.colors = resolvedColors;
            restarter.changed = (byte) changed;
            VarHandle.storeStoreFence();
            scope.block = restarter;
        }
    }

    /**
     * Chooses a label resource from the status ordinal, refined by the raw state string for some
     * ordinals, and appends the forced label when forceStart is set. Example: ordinal 2 with
     * progress 1.0 gives the completed label; with forceStart true, the result is that label, a
     * spaced middle dot, and the forced label.
     */
    public static final String stateLabel(Torrent torrent, Composer composer) {
        // getClass() makes a null torrent fail with NullPointerException right away.
        torrent.getClass();
        String state = torrent.state;
        int labelRes;
        switch (torrent.status().ordinal()) {
            case 0:
                // For ordinal 0, the metadata label is used when the state begins with meta or
                // equals forcedMetaDL; any other state shows the downloading label.
                labelRes = !TextMatching.startsWith(state, "meta", false) && !state.equals("forcedMetaDL") ? R.string.state_downloading
                        : R.string.state_metadata;
                break;
            case 1:
                labelRes = R.string.state_seeding;
                break;
            case 2:
                // Ordinal 2 splits on progress: 1.0 or more reads as completed, anything less as
                // stopped.
                labelRes = torrent.progress >= 1.0 ? R.string.state_completed : R.string.state_stopped;
                break;
            case 3:
                labelRes = R.string.state_queued;
                break;
            case 4:
                labelRes = state.equals("moving") ? R.string.state_moving : R.string.state_checking;
                break;
            case 5:
                labelRes = R.string.state_stalled;
                break;
            case 6:
                labelRes = state.equals("missingFiles") ? R.string.state_missing_files : R.string.state_error;
                break;
            case 7:
                labelRes = R.string.state_unknown;
                break;
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
        // Every resource lookup goes through the composer, so this helper can only be used where a
        // composer is at hand.
        String label = StringResources.get(labelRes, composer);
        String suffix;
        // The two branches open replace groups with different keys, even though one adds nothing,
        // so the group structure of both outcomes stays balanced.
        if (torrent.forceStart) {
            composer.startReplaceGroup(2026150953);
            suffix = " \u00b7 " + StringResources.get(R.string.state_forced, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1613780638);
            composer.end(false);
            suffix = "";
        }
        return label + suffix;
    }

    /**
     * Draws the checkbox itself. It animates how much of the checkmark is drawn and its center
     * value on a transition over the toggle state, animates or snaps the box and border colors,
     * and hands everything to a remembered draw lambda on a sized canvas.
     */
    public static final void CheckboxImpl(boolean enabled, ToggleState state, Modifier modifier, CheckboxColors colors,
            StrokeStyle checkmarkStroke, StrokeStyle outlineStroke, Composer composer, int changed) {
        composer.startRestartGroup(-891330208);
        int dirty;
        // Each slot is compared only when the caller left it zero, so bits supplied by
        // TriStateCheckbox are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(checkmarkStroke) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(outlineStroke) ? 131072 : 65536;
        }
        // Skipping is allowed only when the masked slots match the fixed skip pattern; otherwise
        // the whole animation and drawing setup runs again.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty >> 3 & 0xe moves the state slot (0x70) down to the first slot position, which
            // is the change word updateTransition receives for its state argument.
            Transition transition = Exceptions.updateTransition(state, null, composer, dirty >> 3 & 0xe, 2);
            ObservableValue targetState = transition.targetState;
            StateCell currentState = transition.currentState;
            FiniteSpec spec = Range.motionSpec(MotionToken.DefaultSpatial, composer);
            TwoWayConverter floatConverter = Converters.FLOAT;
            // The draw amount for a state is 1 for ordinals 0 and 2 and 0 for ordinal 1, applied
            // to both the current and the target state. Example: moving from ordinal 1 to ordinal
            // 0 animates from 0 to 1.
            ToggleState initial = (ToggleState) currentState.get();
            composer.startReplaceGroup(-768316570);
            int ordinal = initial.ordinal();
            float targetCenter = 0.0F;
            float initialDraw;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    initialDraw = 0.0F;
                } else {
                    if (ordinal != 2) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    initialDraw = 1.0F;
                }
            } else {
                initialDraw = 1.0F;
            }
            composer.end(false);
            Float initialDrawValue = initialDraw;
            ToggleState target = (ToggleState) targetState.getValue();
            composer.startReplaceGroup(-768316570);
            int targetOrdinal = target.ordinal();
            float targetDraw;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    targetDraw = 0.0F;
                } else {
                    if (targetOrdinal != 2) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    targetDraw = 1.0F;
                }
            } else {
                targetDraw = 1.0F;
            }
            composer.end(false);
            Float targetDrawValue = targetDraw;
            Segment segment = transition.segment();
            composer.startReplaceGroup(1780794470);
            Object segmentInitial = segment.initialState();
            ToggleState off = ToggleState.Off;
            // Leaving a non-Off state for Off uses tween(100) for the draw amount; every other
            // change uses the spatial motion spec.
            FiniteSpec drawSpec = segmentInitial != off && segment.targetState() == off ? Tweens.tween(100) : spec;
            composer.end(false);
            TransitionAnimation checkDraw = Exceptions.animateFloat(transition, initialDrawValue, targetDrawValue, drawSpec, floatConverter, composer, 0);
            ToggleState centerInitial = (ToggleState) currentState.get();
            composer.startReplaceGroup(1840054703);
            int centerOrdinal = centerInitial.ordinal();
            float initialCenter;
            // The center value is 0 for ordinals 0 and 1 and 1 for ordinal 2, for both the initial
            // and the target state.
            if (centerOrdinal != 0 && centerOrdinal != 1) {
                if (centerOrdinal != 2) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                initialCenter = 1.0F;
            } else {
                initialCenter = 0.0F;
            }
            composer.end(false);
            Float initialCenterValue = initialCenter;
            ToggleState centerTarget = (ToggleState) targetState.getValue();
            composer.startReplaceGroup(1840054703);
            int centerTargetOrdinal = centerTarget.ordinal();
            if (centerTargetOrdinal != 0 && centerTargetOrdinal != 1) {
                if (centerTargetOrdinal != 2) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                targetCenter = 1.0F;
            }
            composer.end(false);
            Float targetCenterValue = targetCenter;
            Segment centerSegment = transition.segment();
            composer.startReplaceGroup(630790831);
            // spec is reassigned only after drawSpec was already chosen from it, so these two
            // animations must stay in this order. Starting from Off gives tween(0), ending at Off
            // gives tween(100), and anything else keeps the motion spec.
            if (centerSegment.initialState() == off) {
                spec = Tweens.tween(0);
            } else if (centerSegment.targetState() == off) {
                spec = Tweens.tween(100);
            }
            composer.end(false);
            TransitionAnimation checkCenter = Exceptions.animateFloat(transition, initialCenterValue, targetCenterValue, spec, floatConverter, composer, 0);
            // The drawing cache is created once, on the first composition, and reused afterwards.
            // It holds two paths and a path measure, and the fence publishes its fields before it
            // is stored.
            Object cacheValue = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (cacheValue == empty) {
                AndroidPath checkPath = Paths.create();
                PathMeasure measure = new PathMeasure();
                PathMeasureWrapper pathMeasure = new PathMeasureWrapper();
                pathMeasure.measure = measure;
                VarHandle.storeStoreFence();
                AndroidPath pathToDraw = Paths.create();
                CheckDrawingCache cache = new CheckDrawingCache();
                cacheValue = cache;
                cache.checkPath = checkPath;
                cache.pathMeasure = pathMeasure;
                cache.pathToDraw = pathToDraw;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cacheValue);
            }
            CheckDrawingCache cache = (CheckDrawingCache) cacheValue;
            colors.getClass();
            // colors is null-checked first. The checkmark color then animates toward the unchecked
            // color for Off and toward the checked color for any other state.
            State checkColor = ColorAnimations.animate(state == off ? colors.uncheckedCheckmarkColor : colors.checkedCheckmarkColor,
                    CheckboxColors.animationSpec(state, composer), null, composer, 0, 12);
            long boxColor;
            // Box color by state. When enabled, ordinals 0 and 2 use the checked color and 1 the
            // unchecked color. When disabled, ordinals 0, 1 and 2 use the disabled checked,
            // unchecked and indeterminate colors.
            if (enabled) {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        boxColor = colors.uncheckedBoxColor;
                    } else {
                        if (stateOrdinal != 2) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        boxColor = colors.checkedBoxColor;
                    }
                } else {
                    boxColor = colors.checkedBoxColor;
                }
            } else {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        boxColor = colors.disabledIndeterminateBoxColor;
                    } else {
                        boxColor = colors.disabledUncheckedBoxColor;
                    }
                } else {
                    boxColor = colors.disabledCheckedBoxColor;
                }
            }
            State boxColorState;
            // Enabled colors animate between states, while disabled colors go through
            // rememberUpdatedState and change at once. The two branches use different group keys,
            // so the composer treats them as different content when enabled flips.
            if (enabled) {
                composer.startReplaceGroup(496051715);
                boxColorState = ColorAnimations.animate(boxColor, CheckboxColors.animationSpec(state, composer), null, composer, 0, 12);
                composer.end(false);
            } else {
                composer.startReplaceGroup(496141925);
                boxColorState = StateHelpers.rememberUpdatedState(Colors.of(boxColor), composer);
                composer.end(false);
            }
            long borderColor;
            // Border colors follow the same table, except that disabled ordinal 0 uses
            // disabledBorderColor.
            if (enabled) {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        borderColor = colors.uncheckedBorderColor;
                    } else {
                        if (stateOrdinal != 2) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        borderColor = colors.checkedBorderColor;
                    }
                } else {
                    borderColor = colors.checkedBorderColor;
                }
            } else {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        borderColor = colors.disabledIndeterminateBorderColor;
                    } else {
                        borderColor = colors.disabledUncheckedBorderColor;
                    }
                } else {
                    borderColor = colors.disabledBorderColor;
                }
            }
            State borderColorState;
            if (enabled) {
                composer.startReplaceGroup(633231558);
                borderColorState = ColorAnimations.animate(borderColor, CheckboxColors.animationSpec(state, composer), null, composer, 0, 12);
                composer.end(false);
            } else {
                composer.startReplaceGroup(633321768);
                borderColorState = StateHelpers.rememberUpdatedState(Colors.of(borderColor), composer);
                composer.end(false);
            }
            Modifier canvasModifier = SizeModifiers.requiredSize(SizeModifiers.wrapContentSize(modifier), 20.0F);
            // The draw lambda is rebuilt when any animated state, color state or stroke instance
            // changes. The cache is not among the keys because it is created once and never
            // replaced.
            boolean invalid = composer.changed(boxColorState) | composer.changed(borderColorState) | composer.changedInstance(outlineStroke)
                    | composer.changed(checkColor) | composer.changed(checkDraw) | composer.changed(checkCenter)
                    | composer.changedInstance(checkmarkStroke);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                CheckDrawer draw = new CheckDrawer((byte) 0);
                drawer = draw;
                draw.boxColor = boxColorState;
                draw.borderColor = borderColorState;
                draw.outlineStroke = outlineStroke;
                draw.checkColor = checkColor;
                draw.checkDraw = checkDraw;
                draw.checkCenter = checkCenter;
                draw.checkmarkStroke = checkmarkStroke;
                draw.cache = cache;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(drawer);
            }
            Intrinsics.drawCanvas(canvasModifier, (Lambda1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // As in Checkbox, a non-null scope gets a restarter holding every argument and the
        // original change word, so a restart recomputes the slots from the caller's bits.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            CheckboxImplRestarter restarter = new CheckboxImplRestarter((byte) 2);
            restarter.enabled = enabled;
            restarter.state = state;
            restarter.modifier = modifier;
            restarter.colors = colors;
            restarter.checkmarkStroke = checkmarkStroke;
            restarter.outlineStroke = outlineStroke;
            restarter.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restarter;
        }
    }

    /** Runs the block in the merged context, staying undispatched when the dispatcher does not change. */
    public static final Object withContext(CoroutineContext context, SuspendFunction2 block, Continuation continuation) {
        // Three paths follow from how the merged context differs from the caller's. The very same
        // context runs the block at once in a ScopeCoroutine. A different context with the same
        // interceptor runs it at once in an UndispatchedCoroutine with the thread context
        // switched. A different interceptor dispatches it in a DispatchedCoroutine and may suspend
        // the caller.
        try {
            CoroutineContext oldContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            CoroutineContext newContext;
            // The fold over the added context decides how to merge: a false result means plain
            // plus, and a true one goes through foldCopies.
            if (!(Boolean) context.fold(initial, new SetterLambda((byte) 10))) {
                newContext = oldContext.plus(context);
            } else {
                newContext = ComposeHelpers.foldCopies(oldContext, context, false);
            }
            // The active check runs before any coroutine is created, so whatever it raises comes
            // before the block starts.
            JobChecks.ensureActive(newContext);
            Object result;
            // Identity comparison: only when merging produced the very same context object does
            // the block start in a ScopeCoroutine.
            if (newContext == oldContext) {
                ScopeCoroutine scoped = new ScopeCoroutine(continuation, newContext);
                result = CoroutineStarts.startUndispatched(scoped, true, scoped, block);
            } else {
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                // Comparing the interceptor elements of both contexts decides whether dispatch is
                // needed: different interceptors go through dispatch, and equal ones start the
                // block on the caller's thread.
                if (!Equality.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    DispatchedCoroutine dispatched = new DispatchedCoroutine(continuation, newContext);
                    try {
                        // The block is wrapped in a coroutine, intercepted, and resumed with Unit.
                        // If that throws, a DispatchException is unwrapped to its cause, the
                        // coroutine is completed with that failure, and the cause is rethrown to
                        // the caller.
                        Resumes.resumeCancellable(Intrinsics.intercepted(Intrinsics.createCoroutine(dispatched, dispatched, block)), UnitValue.INSTANCE);
                    } catch (Throwable e) {
                        Throwable cause = e;
                        if (cause instanceof DispatchException) {
                            cause = ((DispatchException) cause).cause;
                        }
                        dispatched.resumeWith(CoroutineStarts.createFailure(cause));
                        throw cause;
                    }
                    Unsafe unsafe;
                    long offset;
                    // The decision word settles the race with the block finishing elsewhere. 0
                    // means undecided and is swapped to 1, so the caller suspends. 2 means the
                    // block already completed, so its result is returned or its cause thrown. Any
                    // other value is reported as already suspended. The swap is retried if the
                    // word changes between the read and the compare-and-swap.
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        offset = DispatchedCoroutine.DECISION_OFFSET;
                        int decision = unsafe.getIntVolatile(dispatched, offset);
                        if (decision != 0) {
                            if (decision == 2) {
                                result = JobStates.unbox(dispatched.getState());
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                return result;
                            }
                            Errors.illegalState("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(dispatched, offset, 0, 1));
                    // Returning COROUTINE_SUSPENDED tells the caller that the result will arrive
                    // later through the continuation.
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    UndispatchedMarker marker;
                    // The undispatched marker is added to the context only if it is missing.
                    UndispatchedCoroutine undispatched = new UndispatchedCoroutine(continuation,
                            newContext.get(marker = UndispatchedMarker.INSTANCE) == null ? newContext.plus(marker) : newContext);
                    undispatched.threadStateToRecover = new ThreadLocal<>();
                    // When the caller's interceptor is not a DispatcherBase, thread context
                    // elements are applied and immediately restored just to capture the previous
                    // values, which are saved on the coroutine.
                    if (!(continuation.getContext().get(interceptorKey) instanceof kotlinx.coroutines.CoroutineDispatcher)) {
                        Object oldValue = ThreadContexts.update(newContext, null);
                        ThreadContexts.restore(newContext, oldValue);
                        undispatched.saveThreadContext(newContext, oldValue);
                    }
                    VarHandle.storeStoreFence();
                    CoroutineContext undispatchedContext = undispatched.context;
                    // The thread context is switched to the coroutine's context for the
                    // undispatched start and restored in finally, so thread-local values revert
                    // whether the block returns, suspends or throws.
                    Object oldValue = ThreadContexts.update(undispatchedContext, null);
                    try {
                        result = CoroutineStarts.startUndispatched(undispatched, true, undispatched, block);
                    } finally {
                        ThreadContexts.restore(undispatchedContext, oldValue);
                    }
                }
            }
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged, checked exceptions included,
            // instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an integer rectangle from a packed offset and a packed size, each with the first
     * value high and the second low. Example: offset (10, 20) and size (30, 40) give left 10, top
     * 20, right 40, bottom 60.
     */
    public static final IntRect intRectOf(long offset, long size) {
        int left;
        int top;
        return new IntRect(left = (int) (offset >> 32), top = (int) (offset & 0xffffffffL), (int) (size >> 32) + left,
                (int) (size & 0xffffffffL) + top);
    }

    /**
     * Resolves which server to edit and hands off to EditServerContent. An id loads the saved
     * server, otherwise the type comes from typeId, and a missing type shows a title with a
     * not-found message instead of the form.
     */
    public static final void EditServerScreen(String serverId, String typeId, String initialName, String initialUrl, String initialUsername,
            Composer composer, int changed) {
        composer.startRestartGroup(-1812203177);
        // All five strings are compared on every call, each landing in its own slot: 4/2 for
        // serverId, 32/16 for typeId, then 256/128, 2048/1024 and 16384/8192 for the three initial
        // values.
        int dirty = changed | (composer.changed(serverId) ? 4 : 2) | (composer.changed(typeId) ? 32 : 16)
                | (composer.changed(initialName) ? 256 : 128) | (composer.changed(initialUrl) ? 2048 : 1024)
                | (composer.changed(initialUsername) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppGraph graph = UiBindings.appGraph((Context) composer.consume(AndroidLocals.CONTEXT));
            Navigator navigator = (Navigator) composer.consume(NavLocals.NAVIGATOR);
            // The lookup is repeated only when the serverId slot reads 4, meaning the id changed,
            // or on first composition. A null id skips the lookup and remembers null.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (invalid != 0 || remembered == empty) {
                remembered = serverId != null ? graph.servers.find(serverId) : null;
                composer.updateRememberedValue(remembered);
            }
            ServerConfig existing = (ServerConfig) remembered;
            ServerType type;
            // An existing server's own type wins over typeId, so typeId matters only when no saved
            // server was found.
            if (existing != null) {
                type = existing.type;
            } else {
                ServerType.Companion.getClass();
                type = ServerTypeCompanion.fromId(typeId);
            }
            // With no type the form cannot be built. A full-size column is emitted by hand: the
            // node is created when inserting and reused otherwise, then the policy, locals, key,
            // hook and modifier are applied in that order.
            if (type == null) {
                composer.startReplaceGroup(394436932);
                FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
                ColumnMeasurePolicy column = ColumnPolicies.measurePolicy(Arrangements.TOP, UiSupport.START_ALIGN, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap locals = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, fill);
                UiNodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                Updaters.set(UiSupport.SET_MEASURE_POLICY, composer, column);
                Updaters.set(UiSupport.SET_LOCALS, composer, locals);
                Integer hash = keyHash;
                Updaters.set(UiSupport.SET_COMPOSITE_KEY, composer, hash);
                Updaters.apply(composer, UiSupport.SET_HOOK);
                Updaters.set(UiSupport.SET_MODIFIER, composer, materialized);
                Widgets.TopBarTitle(StringResources.get(R.string.add_server, composer), false, null, composer, 0, 6);
                Widgets.EmptyState(ComposeHelpers.errorIcon(), StringResources.get(R.string.server_not_found, composer), null, null, null, null,
                        composer, 0, 60);
                // This path closes the node and the restart group through endAndGetScope and
                // returns right away, so the endRestartGroup below is not reached. The restarter
                // attached here keeps all five arguments.
                RecomposeScope scope = UrlBuilder.endAndGetScope(composer, true, false);
                if (scope != null) {
                    EditServerRestarter restarter = new EditServerRestarter((byte) 0);
                    restarter.serverId = serverId;
                    restarter.typeId = typeId;
                    restarter.initialName = initialName;
                    restarter.initialUrl = initialUrl;
                    restarter.initialUsername = initialUsername;
                    VarHandle.storeStoreFence();
                    scope.block = restarter;
                    return;
                }
                return;
            }
            // An empty replace group with its own key marks the found-type path as distinct from
            // the not-found branch above.
            composer.startReplaceGroup(394658923);
            composer.end(false);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object onBack = composer.rememberedValue();
            // The back action is a reference to the navigator's back method, rebuilt whenever the
            // navigator instance changes.
            if (navigatorChanged || onBack == empty) {
                FunctionReference reference = new FunctionReference(0, navigator, Navigator.class, "back", "back()V", 0, (byte) 6);
                composer.updateRememberedValue(reference);
                onBack = reference;
            }
            // dirty & 0xff80 passes on the slots of the three initial strings (bits 7 to 15),
            // which sit at the same positions in EditServerContent. The type and existing slots
            // arrive as zero, so EditServerContent compares those itself.
            EditServerContent(type, existing, initialName, initialUrl, initialUsername, (Lambda0) (FunctionRef) onBack, composer, dirty & 0xff80);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            EditServerRestarter restarter = new EditServerRestarter((byte) 1);
            restarter.serverId = serverId;
            restarter.typeId = typeId;
            restarter.initialName = initialName;
            restarter.initialUrl = initialUrl;
            restarter.initialUsername = initialUsername;
            VarHandle.storeStoreFence();
            scope.block = restarter;
        }
    }

    /**
     * Owns all editing state for one server: remembered fields, derived validation flags, a
     * scaffold with the form body, and up to three dialogs for the offered certificate, save
     * confirmation and deletion. Field values reach the save, test and trust actions only through
     * the MutableState objects handed to them.
     */
    public static final void EditServerContent(ServerType type, ServerConfig existing, String initialName, String initialUrl,
            String initialUsername, Lambda0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-855588301);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(type.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The existing slot is compared by equality unless the caller set bit 0x40, in which
            // case it is compared by instance.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(existing) : composer.changedInstance(existing)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(initialName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(initialUrl) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(initialUsername) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Widgets.ScreenEffects(0, composer);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            AppGraph graph = UiBindings.appGraph(context);
            // The coroutine scope is remembered once and shared by the body, the trust, save and
            // delete actions built below.
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Scopes.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 scope = (CoroutineScope2) scopeValue;
            // The type's own label is the fallback name when the user leaves the name blank; see
            // buildServerConfig.
            String defaultName = StringResources.get(type.labelRes, composer);
            Object[] idKeys = new Object[0];
            int existingBits = dirty & 0x70;
            // The saveable initializers are rebuilt when the existing slot reads 32, or when bit
            // 0x40 is set and the instance changed. The name, URL and username initializers also
            // react to their initial-value slot reading 256, 2048 or 16384.
            int idInvalid = existingBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(existing)) ? 0 : 1;
            Object idInit = composer.rememberedValue();
            if (idInvalid != 0 || idInit == empty) {
                ServerFieldInit init = new ServerFieldInit((byte) 3);
                idInit = init;
                init.server = existing;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(idInit);
            }
            // rememberSaveable is called with no keys and the remembered initializer. Each
            // initializer carries existing and, for name, URL and username, the matching initial
            // string.
            String serverId = (String) Saveables.rememberSaveable(idKeys, (Lambda0) idInit, composer, 0);
            Object[] nameKeys = new Object[0];
            int nameInvalid = (existingBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(existing)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object nameInit = composer.rememberedValue();
            if (nameInvalid != 0 || nameInit == empty) {
                ServerFieldDefault init = new ServerFieldDefault((byte) 0);
                nameInit = init;
                init.server = existing;
                init.initial = initialName;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nameInit);
            }
            MutableState name = (MutableState) Saveables.rememberSaveable(nameKeys, (Lambda0) nameInit, composer, 0);
            Object[] urlKeys = new Object[0];
            int urlInvalid = (existingBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(existing)) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object urlInit = composer.rememberedValue();
            if (urlInvalid != 0 || urlInit == empty) {
                ServerFieldDefault init = new ServerFieldDefault((byte) 1);
                urlInit = init;
                init.server = existing;
                init.initial = initialUrl;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(urlInit);
            }
            MutableState url = (MutableState) Saveables.rememberSaveable(urlKeys, (Lambda0) urlInit, composer, 0);
            Object apiKeyValue = composer.rememberedValue();
            String host = null;
            if (apiKeyValue == empty) {
                String existingApiKey;
                if (existing != null) {
                    existingApiKey = existing.apiKey;
                } else {
                    existingApiKey = null;
                }
                // The API key and password are plain remembered states, filled once from existing
                // or with an empty string. Unlike the saveable fields, nothing here refills them
                // when existing changes.
                apiKeyValue = StateHelpers.mutableStateOf(existingApiKey == null ? "" : existingApiKey);
                composer.updateRememberedValue(apiKeyValue);
            }
            MutableState apiKey = (MutableState) apiKeyValue;
            Object[] usernameKeys = new Object[0];
            int usernameInvalid = (existingBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(existing)) ? 0 : 1)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object usernameInit = composer.rememberedValue();
            if (usernameInvalid != 0 || usernameInit == empty) {
                ServerFieldDefault init = new ServerFieldDefault((byte) 2);
                usernameInit = init;
                init.server = existing;
                init.initial = initialUsername;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(usernameInit);
            }
            MutableState username = (MutableState) Saveables.rememberSaveable(usernameKeys, (Lambda0) usernameInit, composer, 0);
            Object passwordValue = composer.rememberedValue();
            if (passwordValue == empty) {
                String existingPassword;
                if (existing != null) {
                    existingPassword = existing.password;
                } else {
                    existingPassword = null;
                }
                passwordValue = StateHelpers.mutableStateOf(existingPassword == null ? "" : existingPassword);
                composer.updateRememberedValue(passwordValue);
            }
            MutableState password = (MutableState) passwordValue;
            Object[] fingerprintKeys = new Object[0];
            int fingerprintInvalid = existingBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(existing)) ? 0 : 1;
            Object fingerprintInit = composer.rememberedValue();
            if (fingerprintInvalid != 0 || fingerprintInit == empty) {
                ServerFieldInit init = new ServerFieldInit((byte) 0);
                fingerprintInit = init;
                init.server = existing;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fingerprintInit);
            }
            MutableState fingerprint = (MutableState) Saveables.rememberSaveable(fingerprintKeys, (Lambda0) fingerprintInit, composer, 0);
            Object[] originKeys = new Object[0];
            int originInvalid = existingBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(existing)) ? 0 : 1;
            Object originInit = composer.rememberedValue();
            if (originInvalid != 0 || originInit == empty) {
                ServerFieldInit init = new ServerFieldInit((byte) 1);
                originInit = init;
                init.server = existing;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(originInit);
            }
            MutableState trustedOrigin = (MutableState) Saveables.rememberSaveable(originKeys, (Lambda0) originInit, composer, 0);
            // The accepted fingerprint starts as an empty string and is handed to the trust action
            // and body, not derived from existing.
            Object acceptedValue = composer.rememberedValue();
            if (acceptedValue == empty) {
                acceptedValue = StateHelpers.mutableStateOf("");
                composer.updateRememberedValue(acceptedValue);
            }
            MutableState acceptedFingerprint = (MutableState) acceptedValue;
            Object[] toggleKeys = new Object[0];
            int toggleInvalid = existingBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(existing)) ? 0 : 1;
            Object toggleInit = composer.rememberedValue();
            if (toggleInvalid != 0 || toggleInit == empty) {
                ServerFieldInit init = new ServerFieldInit((byte) 2);
                toggleInit = init;
                init.server = existing;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(toggleInit);
            }
            MutableState useApiKey = (MutableState) Saveables.rememberSaveable(toggleKeys, (Lambda0) toggleInit, composer, 0);
            // Secret visibility uses a fixed initializer with no dependency on existing, and 48 is
            // passed as rememberSaveable's change word.
            Object[] visibilityKeys = new Object[0];
            Object visibilityInit = composer.rememberedValue();
            if (visibilityInit == empty) {
                visibilityInit = new DefaultValueLambda((byte) 8);
                composer.updateRememberedValue(visibilityInit);
            }
            MutableState secretVisible = (MutableState) Saveables.rememberSaveable(visibilityKeys, (Lambda0) visibilityInit, composer, 48);
            // The remaining states — testing, testResult, submitted, pendingCertificate, saving
            // and the two dialog switches — are not derived from the arguments; they start as
            // false or null.
            Object testingValue = composer.rememberedValue();
            if (testingValue == empty) {
                testingValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(testingValue);
            }
            MutableState testing = (MutableState) testingValue;
            Object testResultValue = composer.rememberedValue();
            if (testResultValue == empty) {
                testResultValue = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(testResultValue);
            }
            MutableState testResult = (MutableState) testResultValue;
            Object submittedValue = composer.rememberedValue();
            if (submittedValue == empty) {
                submittedValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(submittedValue);
            }
            MutableState submitted = (MutableState) submittedValue;
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingCertificate = (MutableState) pendingValue;
            Object savingValue = composer.rememberedValue();
            if (savingValue == empty) {
                savingValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(savingValue);
            }
            MutableState saving = (MutableState) savingValue;
            Object saveDialogValue = composer.rememberedValue();
            if (saveDialogValue == empty) {
                saveDialogValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(saveDialogValue);
            }
            MutableState showSaveDialog = (MutableState) saveDialogValue;
            Object deleteDialogValue = composer.rememberedValue();
            if (deleteDialogValue == empty) {
                deleteDialogValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteDialogValue);
            }
            MutableState showDeleteDialog = (MutableState) deleteDialogValue;
            RegexHolder urlPattern = UrlNormalizer.PATTERN;
            // normalizedUrl is null when the typed URL cannot be normalized. That null drives both
            // the URL error and the null result of buildServerConfig.
            String normalizedUrl = UrlNormalizer.normalize((String) url.getValue());
            boolean useApiKeyAuth;
            // API-key authentication is used when the type's authMode is API_KEY or the toggle is
            // on; otherwise username and password are used.
            if (type.authType != AuthType.API_KEY && !(Boolean) useApiKey.getValue()) {
                useApiKeyAuth = false;
            } else {
                useApiKeyAuth = true;
            }
            // Errors appear only after submitted is true, which validateInput sets. Example: after
            // a submit with username auth and a blank username, usernameError is true while
            // apiKeyError stays false.
            boolean urlError = (Boolean) submitted.getValue() && normalizedUrl == null;
            boolean apiKeyError;
            if ((Boolean) submitted.getValue() && useApiKeyAuth && StringUtils.isBlank((String) apiKey.getValue())) {
                apiKeyError = true;
            } else {
                apiKeyError = false;
            }
            boolean usernameError;
            if ((Boolean) submitted.getValue() && !useApiKeyAuth && StringUtils.isBlank((String) username.getValue())) {
                usernameError = true;
            } else {
                usernameError = false;
            }
            Modifier screenModifier = InsetModifiers.imePadding(ModifierCompanion.INSTANCE);
            Insets insets = Intrinsics.windowInsets(0, 14);
            long containerColor = Colors.TRANSPARENT;
            long contentColor = ((ColorScheme) composer.consume(ColorLocals.COLOR_SCHEME)).onBackground;
            // The top bar gets the existing server, the default name and the delete-dialog switch.
            ComposeLambdaSlot topBar = new ComposeLambdaSlot((byte) 20);
            topBar.$capture_1 = existing;
            topBar.$capture_3 = defaultName;
            topBar.$capture_2 = showDeleteDialog;
            VarHandle.storeStoreFence();
            ComposableLambda topBarLambda = Layouts.composableLambda(-1427573257, topBar, composer);
            // The body receives the state objects rather than their values, so edits made in the
            // form update the same states this function reads on the next composition.
            EditServerBody body = new EditServerBody();
            body.normalizedUrl = normalizedUrl;
            body.type = type;
            body.name = name;
            body.url = url;
            body.urlError = urlError;
            body.useApiKeyAuth = useApiKeyAuth;
            body.apiKeyError = apiKeyError;
            body.username = username;
            body.usernameError = usernameError;
            body.defaultName = defaultName;
            body.testResult = testResult;
            body.useApiKey = useApiKey;
            body.secretVisible = secretVisible;
            body.apiKey = apiKey;
            body.password = password;
            body.fingerprint = fingerprint;
            MutableState originRef = body.trustedOrigin = trustedOrigin;
            MutableState testingRef = body.testing = testing;
            body.scope = scope;
            MutableState acceptedRef = body.acceptedFingerprint = acceptedFingerprint;
            body.pendingCertificate = pendingCertificate;
            body.saving = saving;
            body.serverId = serverId;
            AppGraph graphRef = body.graph = graph;
            body.existing = existing;
            body.onBack = onBack;
            body.context = context;
            MutableState submittedRef = body.submitted = submitted;
            body.showSaveDialog = showSaveDialog;
            VarHandle.storeStoreFence();
            Scaffolds.scaffold(screenModifier, topBarLambda, null, null, null, 0, containerColor, contentColor, insets,
                    Layouts.composableLambda(-1204335102, body, composer), composer, 806879280, 60);
            // A pending certificate is a pair of the offered fingerprint and a boolean passed on
            // to the dialog as certificateChanged; a null pair shows no dialog.
            Pair pending = (Pair) pendingCertificate.getValue();
            if (pending == null) {
                composer.startReplaceGroup(1815139864);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1815139865);
                String offeredFingerprint = (String) pending.getFirst();
                boolean certificateChanged = (Boolean) pending.getSecond();
                boolean alwaysTrue = true;
                // A candidate config is built from the current fields only to read the host shown
                // in the dialog. An unnormalized URL, or a config without a parsed URL, leaves the
                // host empty.
                ServerConfig candidate = buildServerConfig(normalizedUrl, serverId, type, useApiKeyAuth, name, defaultName, apiKey, username, password,
                        originRef, fingerprint);
                if (candidate != null) {
                    HttpUrl candidateUrl = candidate.httpUrl();
                    if (candidateUrl != null) {
                        host = candidateUrl.host;
                    }
                }
                if (host == null) {
                    host = "";
                }
                // The trust action is rebuilt when any captured value or state changes, including
                // when the type slot reads 4.
                boolean invalid = composer.changed(fingerprint) | composer.changed(offeredFingerprint) | composer.changed(originRef)
                        | composer.changed(normalizedUrl) | composer.changed(useApiKeyAuth) | composer.changed(username)
                        | composer.changed(serverId) | ((dirty & 0xe) != 4 ? false : alwaysTrue) | composer.changed(name)
                        | composer.changed(defaultName) | composer.changedInstance(scope) | composer.changedInstance(graphRef);
                Object trustValue = composer.rememberedValue();
                if (invalid || trustValue == empty) {
                    PrefsWriter trust = new PrefsWriter();
                    trustValue = trust;
                    trust.title = offeredFingerprint;
                    trust.titleState = (StateHolder) fingerprint;
                    trust.summaryState = (StateHolder) acceptedRef;
                    trust.subtitleState = (StateHolder) originRef;
                    trust.errorState = (StateHolder) pendingCertificate;
                    trust.scope = scope;
                    trust.hintText = normalizedUrl;
                    trust.enabled = useApiKeyAuth;
                    trust.checkedState = (StateHolder) submittedRef;
                    trust.hintState = (StateHolder) apiKey;
                    trust.warnState = (StateHolder) username;
                    trust.hint = serverId;
                    trust.config = type;
                    trust.visibleState = (StateHolder) name;
                    trust.tag = defaultName;
                    trust.labelState = (StateHolder) password;
                    trust.countState = (StateHolder) testingRef;
                    trust.toggleState = (StateHolder) testResult;
                    trust.context = graphRef.container;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(trustValue);
                }
                Lambda0 onTrust = (Lambda0) trustValue;
                // The dismiss action is remembered once with pendingCertificate, since that state
                // object stays the same across compositions.
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    DismissAction dismiss = new DismissAction((byte) 21);
                    dismissValue = dismiss;
                    dismiss.state = pendingCertificate;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(dismissValue);
                }
                StateHelpers.trustDialog(host, offeredFingerprint, certificateChanged, onTrust, (Lambda0) dismissValue, composer, 24576);
                composer.end(false);
            }
            // The save dialog's confirm action is built fresh on every composition with all
            // current field states, while its dismiss action is remembered once.
            if ((Boolean) showSaveDialog.getValue()) {
                composer.startReplaceGroup(1815476060);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    DismissAction dismiss = new DismissAction((byte) 22);
                    dismissValue = dismiss;
                    dismiss.state = showSaveDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(dismissValue);
                }
                Lambda0 onDismiss = (Lambda0) dismissValue;
                ConfirmSaveAction confirm = new ConfirmSaveAction();
                confirm.normalizedUrl = normalizedUrl;
                confirm.serverId = serverId;
                confirm.type = type;
                confirm.name = name;
                confirm.defaultName = defaultName;
                confirm.useApiKeyAuth = useApiKeyAuth;
                confirm.username = username;
                confirm.trustedOrigin = originRef;
                confirm.fingerprint = fingerprint;
                confirm.scope = scope;
                confirm.existing = existing;
                confirm.graph = graphRef;
                confirm.onBack = onBack;
                context = confirm.context = context;
                confirm.showSaveDialog = showSaveDialog;
                confirm.apiKey = apiKey;
                confirm.password = password;
                VarHandle.storeStoreFence();
                ComposableLambda confirmButton = Layouts.composableLambda(1902010971, confirm, composer);
                DialogDismissButton dismissButton = new DialogDismissButton((byte) 5);
                dismissButton.dialogState = showSaveDialog;
                VarHandle.storeStoreFence();
                Material.alertDialog(onDismiss, confirmButton, null, Layouts.composableLambda(177402649, dismissButton, composer), null,
                        DialogTexts.SAVE_TITLE, DialogTexts.SAVE_TEXT, false, composer, 1772598, 148);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1815955599);
                composer.end(false);
            }
            // The delete dialog needs an existing server; without one, the switch alone shows
            // nothing.
            if ((Boolean) showDeleteDialog.getValue() && existing != null) {
                composer.startReplaceGroup(1816045561);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    DismissAction dismiss = new DismissAction((byte) 23);
                    dismissValue = dismiss;
                    dismiss.state = showDeleteDialog;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(dismissValue);
                }
                Lambda0 onDismiss = (Lambda0) dismissValue;
                DeleteServerAction delete = new DeleteServerAction((byte) 6);
                delete.scope = scope;
                delete.graph = graphRef;
                delete.server = existing;
                delete.context = context;
                delete.onBack = onBack;
                delete.showDeleteDialog = showDeleteDialog;
                VarHandle.storeStoreFence();
                ComposableLambda confirmButton = Layouts.composableLambda(-443698094, delete, composer);
                DialogDismissButton dismissButton = new DialogDismissButton((byte) 2);
                dismissButton.dialogState = showDeleteDialog;
                VarHandle.storeStoreFence();
                ComposableLambda dismissLambda = Layouts.composableLambda(65080720, dismissButton, composer);
                DeleteTitle title = new DeleteTitle((byte) 12);
                title.server = existing;
                VarHandle.storeStoreFence();
                Material.alertDialog(onDismiss, confirmButton, null, dismissLambda, null, Layouts.composableLambda(573859534, title, composer),
                        DialogTexts.DELETE_TEXT, true, composer, 14355510, 20);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1817450543);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restarter with all six arguments and the caller's change word,
        // so a restart recomputes every slot.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            EditServerContentRestarter restarter = new EditServerContentRestarter((byte) 2);
            restarter.type = type;
            restarter.existing = existing;
            restarter.initialName = initialName;
            restarter.initialUrl = initialUrl;
            restarter.initialUsername = initialUsername;
            restarter.onBack = onBack;
            restarter.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restarter;
        }
    }

    /**
     * Turns the form's current values into a ServerConfig, or returns null when the URL did not
     * normalize. The name is trimmed and replaced by defaultName when blank. API-key mode keeps
     * only the trimmed key; username mode keeps the trimmed username and the password exactly as
     * typed.
     */
    public static final ServerConfig buildServerConfig(String url, String serverId, ServerType type, boolean useApiKeyAuth, MutableState name,
            String defaultName, MutableState apiKey, MutableState username, MutableState password, MutableState trustedOrigin,
            MutableState fingerprint) {
        if (url == null) {
            return null;
        }
        String trimmedName = StringUtils.trim((String) name.getValue()).toString();
        String resolvedName = StringUtils.isBlank(trimmedName) ? defaultName : trimmedName;
        String none = "";
        String resolvedUsername;
        String resolvedPassword;
        String resolvedApiKey;
        if (useApiKeyAuth) {
            resolvedApiKey = StringUtils.trim((String) apiKey.getValue()).toString();
            resolvedUsername = "";
            resolvedPassword = "";
        } else {
            resolvedUsername = StringUtils.trim((String) username.getValue()).toString();
            // The password is not trimmed, so leading or trailing spaces stay part of it.
            resolvedPassword = (String) password.getValue();
            resolvedApiKey = "";
        }
        // A pinned fingerprint only applies to the HTTPS origin it was accepted for.
        String pinnedFingerprint = TextMatching.startsWith(url, "https://", true) && Equality.areEqual(originOf(url), (String) trustedOrigin.getValue())
                ? (String) fingerprint.getValue() : none;
        // Example: an https URL whose originOf result equals the string in trustedOrigin keeps the
        // fingerprint. An http URL, or an https URL on another host or port, stores an empty
        // string instead.
        return new ServerConfig(serverId, type, resolvedName, url, resolvedApiKey, resolvedUsername, resolvedPassword, pinnedFingerprint);
    }

    /**
     * Builds the config and launches a ServerJob carrying existing, the graph, the config, onBack
     * and context. An unnormalized URL returns without launching, and no validation step runs
     * here, unlike testConnection.
     */
    public static final void saveServer(CoroutineScope2 scope, String url, String serverId, ServerType type, boolean useApiKeyAuth,
            MutableState name, String defaultName, MutableState apiKey, MutableState username, MutableState password,
            MutableState trustedOrigin, MutableState fingerprint, ServerConfig existing, AppGraph graph, Lambda0 onBack, Context context) {
        ServerConfig config = buildServerConfig(url, serverId, type, useApiKeyAuth, name, defaultName, apiKey, username, password, trustedOrigin,
                fingerprint);
        if (config == null) {
            return;
        }
        // Mask 3 makes stateIn$default use the empty context and the default start mode, so the
        // job runs in the given scope.
        stateIn$default(scope, null, null, new ServerJob(existing, graph, config, onBack, context, null, (byte) 22), 3);
    }

    /**
     * Validation comes first and marks the form submitted. Only valid input with a buildable
     * config sets testing, clears the old result and launches the test job with the callback.
     */
    public static final void testConnection(CoroutineScope2 scope, String url, boolean useApiKeyAuth, MutableState submitted,
            MutableState apiKey, MutableState username, String serverId, ServerType type, MutableState name, String defaultName,
            MutableState password, MutableState trustedOrigin, MutableState fingerprint, MutableState testing, MutableState testResult,
            AppGraph graph, TestResultCallback callback) {
        if (validateInput(url, useApiKeyAuth, submitted, apiKey, username)) {
            ServerConfig config = buildServerConfig(url, serverId, type, useApiKeyAuth, name, defaultName, apiKey, username, password,
                    trustedOrigin, fingerprint);
            if (config != null) {
                // testing is set and testResult cleared before the job starts, so any earlier
                // result is gone before the job can write a new one.
                testing.setValue(Boolean.TRUE);
                testResult.setValue(null);
                stateIn$default(scope, null, null, new ServerJob(graph, config, callback, testResult, testing, null, (byte) 23), 3);
                return;
            }
        }
    }

    /**
     * submitted is set before the checks, so the error flags in EditServerContent turn on even
     * when this returns false. Example: a null URL returns false but still marks the form
     * submitted.
     */
    public static final boolean validateInput(String url, boolean useApiKeyAuth, MutableState submitted, MutableState apiKey,
            MutableState username) {
        submitted.setValue(Boolean.TRUE);
        return url != null && (useApiKeyAuth ? !StringUtils.isBlank((String) apiKey.getValue())
                : !StringUtils.isBlank((String) username.getValue()));
    }

    /**
     * Renders one torrent as a clickable column: a title row with name, percentage and status
     * indicator, a progress bar, a summary line, a speeds line, and an optional row of server,
     * category and tag chips.
     */
    public static final void TorrentCard(Torrent torrent, boolean showServer, Lambda0 onClick, Lambda0 onLongClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1106115553);
        // All four parameters are compared on every call. The slot values 4/2, 32/16, 256/128 and
        // 2048/1024 mark torrent, showServer, onClick and onLongClick as changed or unchanged.
        int dirty = changed | (composer.changed(torrent) ? 4 : 2) | (composer.changed(showServer) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onLongClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocals.HAPTIC_FEEDBACK);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            // The long-press lambda is rebuilt when the haptics instance changes or the
            // onLongClick slot reads 2048.
            boolean longClickInvalid = composer.changedInstance(haptics) | (dirty & 0x1c00) == 2048;
            Object longClick = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (longClickInvalid || longClick == empty) {
                LongPressHaptic press = new LongPressHaptic((byte) 1);
                longClick = press;
                press.haptics = haptics;
                press.onLongClick = onLongClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(longClick);
            }
            Modifier cardModifier = Layouts.paddingSymmetric(SizeModifiers.heightIn(Material.background(Layouts.paddingSymmetric(
                    Clickables.combinedClickable(fullWidth, (Lambda0) longClick, onClick), Dimens.CARD_PADDING, 0.0F, 2), 0L, composer, 0, 1),
                    52.0F, 0.0F, 2), 0.0F, 12.0F, 1);
            ColumnMeasurePolicy column = ColumnPolicies.measurePolicy(Arrangements.spacedBy(6.0F), UiSupport.START_ALIGN, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            UiNodeFactory.COMPANION.getClass();
            // Each layout node below is emitted the same way: start a reusable node, create it
            // when inserting or reuse it otherwise, then set the measure policy, locals, composite
            // key, hook and modifier. A matching composer.end(true) closes it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetterLambda setPolicy = UiSupport.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, column);
            SetterLambda setLocals = UiSupport.SET_LOCALS;
            Updaters.set(setLocals, composer, locals);
            Integer hash = keyHash;
            SetterLambda setKey = UiSupport.SET_COMPOSITE_KEY;
            Updaters.set(setKey, composer, hash);
            HookLambda hook = UiSupport.SET_HOOK;
            Updaters.apply(composer, hook);
            SetterLambda setModifier = UiSupport.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            TorrentStatus status = torrent.status();
            String category = torrent.category;
            ArrayList tags = torrent.tags;
            double progress = torrent.progress;
            int hasError;
            // The accent is the error color for errored torrents, the active color for
            // downloading, seeding and checking, and the inactive color otherwise. It colors the
            // percentage text and the status indicator.
            if (status == TorrentStatus.ERROR) {
                hasError = 1;
            } else {
                hasError = 0;
            }
            long accent;
            if (hasError != 0) {
                composer.startReplaceGroup(-1750889862);
                accent = ((ColorScheme) composer.consume(ColorLocals.COLOR_SCHEME)).error;
                composer.end(false);
            } else if (torrent.status() != TorrentStatus.DOWNLOADING && torrent.status() != TorrentStatus.SEEDING
                    && torrent.status() != TorrentStatus.CHECKING) {
                composer.startReplaceGroup(-1750884260);
                int shade = StatusColors.SHADE;
                accent = StatusColors.inactive(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1750885601);
                int shade = StatusColors.SHADE;
                accent = StatusColors.active(composer);
                composer.end(false);
            }
            androidx.compose.ui.Alignment.Vertical centerAlign = UiSupport.CENTER_ALIGN;
            RowMeasurePolicy row = RowPolicies.measurePolicy(Arrangements.START, centerAlign, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, row);
            Updaters.set(setLocals, composer, rowLocals);
            UrlBuilder.setCompositeKey(rowHash, composer, setKey, composer, hook);
            Updaters.set(setModifier, composer, rowModifier);
            String name = torrent.name;
            TextStyle titleStyle = StateHelpers.typography(composer).titleSmall;
            TextWidgets.text(name, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960,
                    110588);
            Spacers.spacer(composer, SizeModifiers.width(base, 10.0F));
            UiSupport formatter = UiSupport.INSTANCE;
            TextWidgets.text(UiSupport.formatPercent(progress), null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.LABEL_EMPHASIS, composer, 0, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
            Material.statusIndicator(0.0F, 0, accent, composer, null);
            // Closes the title row node opened above.
            composer.end(true);
            // The progress provider is rebuilt only when the torrent slot reads 4, so the bar
            // reads the current torrent.
            int torrentInvalid = (dirty & 0xe) != 4 ? 0 : 1;
            Object progressValue = composer.rememberedValue();
            if (torrentInvalid != 0 || progressValue == empty) {
                ProgressLambda progressLambda = new ProgressLambda((byte) 1);
                progressValue = progressLambda;
                progressLambda.torrent = torrent;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(progressValue);
            }
            Lambda0 progressProvider = (Lambda0) progressValue;
            Modifier progressModifier = Layouts.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 2.0F, 1);
            // Progress color priority is error, then stopped, then complete at 1.0 or more, then
            // primary. Example: a stopped torrent at 1.0 uses the inactive color, not tertiary.
            long progressColor;
            if (hasError != 0) {
                composer.startReplaceGroup(-1750862726);
                progressColor = StateHelpers.colorScheme(composer).error;
                composer.end(false);
            } else if (torrent.status() == TorrentStatus.STOPPED) {
                composer.startReplaceGroup(-1750860612);
                int shade = StatusColors.SHADE;
                progressColor = StatusColors.inactive(composer);
                composer.end(false);
            } else if (progress >= 1.0) {
                composer.startReplaceGroup(-1750858339);
                progressColor = StateHelpers.colorScheme(composer).tertiary;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1750856452);
                progressColor = StateHelpers.colorScheme(composer).primary;
                composer.end(false);
            }
            Material.linearProgress(progressProvider, progressModifier, progressColor, 0L, 0.0F, composer, 48, 24);
            // listOfNotNull drops the ETA when progress is 1.0 or more, so a finished torrent's
            // summary has three parts instead of four, joined by a spaced middle dot.
            String summary = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{stateLabel(torrent, composer),
                    UiSupport.formatPercent(progress), UiSupport.formatSize(torrent.size), progress < 1.0 ? formatter.formatEta(torrent.eta) : null}),
                    " \u00b7 ", null, null, null, 62);
            TextStyle bodySmall = TextStyles.BODY_SMALL;
            long summaryColor;
            // Both branches are closed by the single composer.end after them.
            if (hasError != 0) {
                composer.startReplaceGroup(-1750844070);
                summaryColor = StateHelpers.colorScheme(composer).error;
            } else {
                composer.startReplaceGroup(-1750842875);
                summaryColor = StateHelpers.colorScheme(composer).onSurfaceVariant;
            }
            composer.end(false);
            TextWidgets.text(summary, null, summaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 24960, 110586);
            RowMeasurePolicy statsRow = RowPolicies.measurePolicy(Arrangements.spacedBy(8.0F), centerAlign, composer, 54);
            int statsHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap statsLocals = composer.currentLocalMap();
            Modifier statsModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, statsRow);
            Updaters.set(setLocals, composer, statsLocals);
            UrlBuilder.setCompositeKey(statsHash, composer, setKey, composer, hook);
            Updaters.set(setModifier, composer, statsModifier);
            // The speeds line nests one formatted string inside another: the ratio and the seed
            // and peer counts are formatted first and passed as the third argument of the outer
            // format.
            String stats = StringResources.format(R.string.torrent_speeds_and,
                    new Object[]{UiSupport.formatSpeed(torrent.dlSpeed), UiSupport.formatSpeed(torrent.upSpeed),
                    StringResources.format(R.string.torrent_ratio_peers, new Object[]{UiSupport.formatRatio(torrent.ratio), torrent.seeds,
                            torrent.seedsTotal, torrent.peers, torrent.peersTotal}, composer)}, composer);
            long statsColor = StateHelpers.colorScheme(composer).onSurfaceVariant;
            TextWidgets.text(stats, new WeightModifier(1.0F, false), statsColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodySmall, composer, 0,
                    24960, 110584);
            composer.end(true);
            // The chip row is emitted only when there is a non-blank category, at least one tag,
            // or showServer is true; otherwise an empty group keeps the structure balanced.
            if (StringUtils.isBlank(category) && tags.isEmpty() && !showServer) {
                composer.startReplaceGroup(1559690189);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1559352878);
                RowMeasurePolicy tagRow = RowPolicies.measurePolicy(Arrangements.spacedBy(6.0F), UiSupport.TOP_ALIGN, composer, 6);
                int tagHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap tagLocals = composer.currentLocalMap();
                Modifier tagModifier = ModifierMaterializer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, tagRow);
                Updaters.set(setLocals, composer, tagLocals);
                UrlBuilder.setCompositeKey(tagHash, composer, setKey, composer, hook);
                Updaters.set(setModifier, composer, tagModifier);
                if (showServer) {
                    composer.startReplaceGroup(-147411289);
                    Tags.tag(torrent.server.name, 0L, 0L, composer, 0, 6);
                } else {
                    composer.startReplaceGroup(-274764402);
                }
                composer.end(false);
                if (!StringUtils.isBlank(category)) {
                    composer.startReplaceGroup(-147409122);
                    Tags.tag(category, StateHelpers.colorScheme(composer).secondaryContainer, StateHelpers.colorScheme(composer).onSecondaryContainer,
                            composer, 0, 0);
                } else {
                    composer.startReplaceGroup(-274613618);
                }
                composer.end(false);
                composer.startReplaceGroup(-147404792);
                // Only the first three tags get chips; the rest are not shown.
                Iterator iterator = CollectionUtils.take(tags, 3).iterator();
                while (iterator.hasNext()) {
                    Tags.tag((String) iterator.next(), 0L, 0L, composer, 0, 6);
                }
                UrlBuilder.endGroups(composer, false, true, false);
            }
            // Closes the card's column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            TorrentCardRestarter restarter = new TorrentCardRestarter((byte) 6);
            restarter.torrent = torrent;
            restarter.showServer = showServer;
            restarter.onClick = onClick;
            restarter.onLongClick = onLongClick;
            VarHandle.storeStoreFence();
            scope.block = restarter;
        }
    }

    /** The five texts of ServerPickerLambda (see ServerPickerTexts.kt). */
    public static void ServerPicker(String title, String subtitle, String author, String source, String category, f81 composer, int changed) {
        ServerPickerTextsKt.ServerPickerTexts(title, subtitle, author, source, category, composer, changed);
    }

    /**
     * Shows the filtered torrent list and, when a torrent is selected, a detail sheet for the
     * freshest copy of it.
     */
    public static final void TorrentListScreen(TorrentViewModel viewModel, Composer composer, int changed) {
        // getClass() makes a null view model fail with NullPointerException before any group is
        // opened.
        viewModel.getClass();
        ObservableValue torrentsState = viewModel.torrents;
        composer.startRestartGroup(-1908807907);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Navigator navigator = (Navigator) composer.consume(NavLocals.NAVIGATOR);
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Scopes.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 scope = (CoroutineScope2) scopeValue;
            Object[] filterKeys = new Object[0];
            Object filterInit = composer.rememberedValue();
            if (filterInit == empty) {
                filterInit = new DefaultValueLambda((byte) 23);
                composer.updateRememberedValue(filterInit);
            }
            // The filter is saved by name. TorrentFilter.valueOf throws IllegalArgumentException
            // if the stored name matches no constant.
            State filterName = (MutableState) Saveables.rememberSaveable(filterKeys, (Lambda0) filterInit, composer, 48);
            TorrentFilter filter = TorrentFilter.valueOf((String) filterName.getValue());
            Object selectedValue = composer.rememberedValue();
            Object match = null;
            if (selectedValue == empty) {
                selectedValue = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selected = (MutableState) selectedValue;
            boolean multiServer;
            // multiServer is true when serversOfType returns more than one server for that type.
            if (viewModel.serversOfType(ServerType.QBITTORRENT).size() > 1) {
                multiServer = true;
            } else {
                multiServer = false;
            }
            // The filtered list is rebuilt from the latest torrents on every composition and
            // passed by instance to the content lambda.
            Iterable all = (List) torrentsState.getValue();
            ArrayList list = new ArrayList<>();
            for (Object element : all) {
                Object item;
                Object kept = item = element;
                if (matchesFilter(filter, (Torrent) item)) {
                    list.add(kept);
                }
            }
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            // Bottom content padding is 96 plus the bottom bar inset. Example: an inset of 24
            // gives 120.
            PaddingValues contentPadding = Layouts.paddingValues(96.0F + ((BottomInset) composer.consume(InsetLocals.BOTTOM_BAR)).bottom, 7);
            int viewModelBits = dirty & 0xe;
            // The content lambda is rebuilt when the view model, filter, filter name, list
            // instance, multiServer or navigator changes. viewModelBits == 4 answers for the view
            // model before the composer is asked.
            boolean invalid = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(filter.ordinal())
                    | composer.changed(filterName) | composer.changedInstance(list) | composer.changed(multiServer)
                    | composer.changedInstance(navigator);
            Object contentValue = composer.rememberedValue();
            if (invalid || contentValue == empty) {
                TorrentListContent content = new TorrentListContent((byte) 1);
                contentValue = content;
                content.viewModel = viewModel;
                content.torrents = list;
                content.filter = filter;
                content.filterName = filterName;
                content.multiServer = multiServer;
                content.navigator = navigator;
                content.selected = selected;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(contentValue);
            }
            Saveables.lazyColumn(6, 506, null, null, null, null, (Lambda1) contentValue, composer, null, fill, contentPadding, false);
            // The selected value is a snapshot. It is replaced by the torrent with the same id
            // from the current list, and kept as is when that id is no longer present.
            Torrent current = (Torrent) selected.getValue();
            if (current != null) {
                composer.startReplaceGroup(72584747);
                Iterator iterator = ((List) torrentsState.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object item;
                    Object kept = item = iterator.next();
                    if (((Torrent) item).id().equals(current.id())) {
                        match = kept;
                        break;
                    }
                }
                Torrent refreshed = (Torrent) match;
                if (refreshed != null) {
                    current = refreshed;
                }
                // Details are looked up by the torrent's server id, falling back to an empty list.
                List details = (List) ((Map) viewModel.detailsByServer.getValue()).get(current.server.id);
                if (details == null) {
                    details = EmptyList.INSTANCE;
                }
                Object clearValue = composer.rememberedValue();
                if (clearValue == empty) {
                    SelectionClear clear = new SelectionClear((byte) 9);
                    clearValue = clear;
                    clear.selected = selected;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(clearValue);
                }
                Lambda0 onDismiss = (Lambda0) clearValue;
                boolean actionsInvalid = composer.changedInstance(scope) | (viewModelBits == 4 || composer.changedInstance(viewModel));
                Object actionsValue = composer.rememberedValue();
                if (actionsInvalid || actionsValue == empty) {
                    TorrentActions actions = new TorrentActions((byte) 1);
                    actionsValue = actions;
                    actions.scope = scope;
                    actions.viewModel = viewModel;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(actionsValue);
                }
                // The sheet gets the refreshed torrent, its details, a SelectionClear action on
                // the selection state, and actions bound to the scope and view model.
                DetailSheets.torrentSheet(current, details, onDismiss, (Lambda0) actionsValue, null, composer, 384, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(72584746);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            TorrentListRestarter restarter = new TorrentListRestarter((byte) 2);
            restarter.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scope.block = restarter;
        }
    }

    /**
     * Wraps CheckboxImpl with input handling. A non-null onClick adds a tri-state toggleable with
     * a ripple and a minimum touch target; the result is padded by 2, and the change bits are
     * remapped for CheckboxImpl.
     */
    public static final void TriStateCheckbox(ToggleState state, Lambda0 onClick, StrokeStyle checkmarkStroke, StrokeStyle outlineStroke,
            Modifier modifier, boolean enabled, CheckboxColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-406243761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(checkmarkStroke) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(outlineStroke) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(null) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            // When the caller marked defaults as resolved and they remain valid, the defaults
            // group is skipped; no default values are assigned in either case.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier toggleable;
            Modifier touchTarget;
            if (onClick != null) {
                // The ripple radius is half of the state-layer size.
                toggleable = UiBindings.triStateToggleable(state, Ripples.create(CheckboxTokens.STATE_LAYER_SIZE / 2.0F, 4, 0L, false), enabled,
                        Roles.of(1), onClick);
                TouchTargetSize defaultSize = TouchTargetDefaults.DEFAULT;
                touchTarget = TouchTargets.MINIMUM;
            } else {
                toggleable = ModifierCompanion.INSTANCE;
                touchTarget = toggleable;
            }
            // Modifier order is the passed modifier, then the touch target, then the toggleable,
            // with padding of 2 around all of them.
            Modifier boxModifier = Layouts.paddingAll(modifier.then(touchTarget).then(toggleable), 2.0F);
            // Repacks this function's slots into CheckboxImpl's order. Enabled moves from bits
            // 16-18 down to the first slot, state moves up one slot, colors move from bits 19-21
            // to bits 10-12, and both strokes move up two slots through the shift by 6. The
            // modifier slot stays zero because the padded modifier is a new value that
            // CheckboxImpl must compare itself.
            int shifted = dirty << 6;
            CheckboxImpl(enabled, state, boxModifier, colors, checkmarkStroke, outlineStroke, composer,
                    dirty >> 15 & 0xe | dirty << 3 & 0x70 | dirty >> 9 & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restarter with every argument and the caller's change word.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            TriStateRestarter restarter = new TriStateRestarter((byte) 0);
            restarter.state = state;
            restarter.onClick = onClick;
            restarter.checkmarkStroke = checkmarkStroke;
            restarter.outlineStroke = outlineStroke;
            restarter.modifier = modifier;
            restarter.enabled = enabled;
            restarter.colors = colors;
            restarter.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restarter;
        }
    }

    /**
     * Picks a painter by image kind: bitmaps get a BitmapPainter sized to the bitmap, drawables
     * get a DrawablePainter with observable state, and anything else gets an ImagePainter holding
     * the image.
     */
    public static final Painter painterFor(ImageResult image, Context context, int filterQuality) {
        if (image instanceof BitmapImage) {
            Bitmap bitmap = ((BitmapImage) image).bitmap;
            AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
            // The size packs width into the high 32 bits and height into the low 32. Example: a
            // 640 by 480 bitmap gives (640L << 32) | 480.
            long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
            BitmapPainter painter = new BitmapPainter(imageBitmap, size);
            // Any filterQuality other than 0 turns filtering on.
            painter.filterEnabled = filterQuality != 0;
            return painter;
        }
        if (image instanceof DrawableImage) {
            // mutate() gives this painter its own drawable state, so setting bounds below does not
            // change other users of the same drawable resource.
            Drawable drawable = Intrinsics.toDrawable(image, context.getResources()).mutate();
            drawable.getClass();
            DrawablePainter painter = new DrawablePainter();
            painter.drawable = drawable;
            // The invalidate tick starts at 0 and the intrinsic size state starts from the
            // drawable's size. The callback is created lazily through LazyValue on first use.
            painter.drawInvalidateTick = StateHelpers.mutableStateOf(0);
            painter.intrinsicSize = StateHelpers.mutableStateOf(SizeBox.of(IntrinsicSizes.of(drawable)));
            DrawableCallbackLambda callbackFactory = new DrawableCallbackLambda((byte) 20);
            callbackFactory.painter = painter;
            VarHandle.storeStoreFence();
            painter.callback = new LazyValue(callbackFactory);
            // Bounds are set to the intrinsic size only when both dimensions are non-negative; a
            // drawable reporting a negative intrinsic size keeps its current bounds.
            if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                VarHandle.storeStoreFence();
                return painter;
            }
            VarHandle.storeStoreFence();
            return painter;
        }
        ImagePainter painter = new ImagePainter();
        painter.image = image;
        VarHandle.storeStoreFence();
        return painter;
    }

    /**
     * Appends an aspect-ratio node. The check rejects zero, negatives and NaN, because NaN > 0 is
     * false; the node is built before the check runs.
     */
    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        AspectRatioNode node = new AspectRatioNode();
        node.ratio = ratio;
        if (!(ratio > 0.0F)) {
            Preconditions.throwIllegalArgument("aspectRatio " + ratio + " must be > 0");
        }
        VarHandle.storeStoreFence();
        return modifier.then(node);
    }

    /**
     * Creates and starts a DeferredCoroutine in the scope's merged context. Bit 1 of mask replaces
     * the context with ComposableLambdas.EMPTY, and the start mode is always DEFAULT.
     */
    public static DeferredCoroutine async(CoroutineScope2 scope, ContextElement context, SuspendFunction2 block, int mask) {
        CoroutineContext resolved = (mask & 1) != 0 ? ComposableLambdas.EMPTY : context;
        SharingMode start = SharingMode.DEFAULT;
        CoroutineContext newContext = ComposeHelpers.newCoroutineContext(scope, resolved);
        SharingMode defaultStart = SharingMode.DEFAULT;
        DeferredCoroutine deferred = new DeferredCoroutine(newContext, true);
        deferred.start(start, deferred, block);
        return deferred;
    }

    /**
     * A toIndex equal to size is allowed, as for an exclusive end index. Example: size 5 accepts 5
     * and rejects 6 with the message toIndex (6) is greater than size (5).
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        Errors.indexOutOfBounds(UrlBuilder.concat("toIndex (", toIndex, ") is greater than size (", size, ")."));
    }

    /**
     * Fixed pool sized one less than the processor count, clamped to between 2 and 4 threads.
     * Example: 1 processor gives 2 threads, 4 give 3, and 8 give 4.
     */
    public static final ExecutorService newWorkerPool(boolean daemon) {
        WorkerThreadFactory factory = new WorkerThreadFactory();
        // The factory gets the daemon flag and a counter starting at 0, and the fence publishes
        // both before the pool can ask it for threads.
        factory.daemon = daemon;
        factory.counter = new AtomicInteger(0);
        VarHandle.storeStoreFence();
        ExecutorService service = Executors.newFixedThreadPool(Math.max(2,
                Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory);
        service.getClass();
        return service;
    }

    /** Decodes JSON from the stream through a pooled byte buffer. */
    public static final Object decodeFromStream(Json json, KSerializer serializer, InputStream stream) {
        // A null serializer fails here with NullPointerException before any buffer is taken from
        // the pool.
        serializer.getClass();
        StreamReader reader = new StreamReader((byte) 12);
        Charset charset = CharsetsCompat.UTF_8;
        charset.getClass();
        CharsetReader charReader = new CharsetReader();
        charReader.input = stream;
        CharsetDecoder decoder = charset.newDecoder();
        // Malformed or unmappable input is replaced rather than raising an error, so bad bytes in
        // the stream do not stop decoding by themselves.
        CodingErrorAction action = CodingErrorAction.REPLACE;
        CharsetDecoder configured = decoder.onMalformedInput(action).onUnmappableCharacter(action);
        configured.getClass();
        charReader.decoder = configured;
        ByteArrayPool pool = ByteArrayPool.INSTANCE;
        byte[] bytes;
        // The pool is locked while an array is taken from it, and its size counter drops by half
        // the array's length. An empty pool leads to a fresh 8196-byte array below.
        synchronized (pool) {
            ArrayQueue arrays = pool.arrays;
            boolean empty = arrays.isEmpty();
            bytes = null;
            byte[] pooled = (byte[]) (empty ? null : arrays.removeLast());
            if (pooled != null) {
                pool.size -= pooled.length / 2;
                bytes = pooled;
            }
        }
        // The flip that follows sets the limit to 0, so the reader starts with nothing buffered
        // and fills from the stream on its first read. The call is made through Buffer so that it
        // links to the method declared there.
        ByteBuffer buffer = ByteBuffer.wrap(bytes == null ? new byte[8196] : bytes);
        buffer.getClass();
        charReader.buffer = buffer;
        ((Buffer) buffer).flip();
        VarHandle.storeStoreFence();
        reader.source = charReader;
        VarHandle.storeStoreFence();
        try {
            // release() runs in finally, so the reader is released whether decoding returns or
            // throws.
            return JsonStreams.decode(json, serializer, reader);
        } finally {
            reader.release();
        }
    }

    /**
     * All three draw helpers share one shape: create an element, store the block, fence so the
     * block is visible before the element is shared, and append it with then after the earlier
     * modifiers.
     */
    public static final Modifier drawBehind(Modifier modifier, Lambda1 block) {
        DrawBehindElement element = new DrawBehindElement();
        element.block = block;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    public static final Modifier drawWithContent(Modifier modifier, Lambda1 block) {
        DrawWithContentElement element = new DrawWithContentElement();
        element.block = block;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    public static final Modifier drawWithCache(Modifier modifier, Lambda1 block) {
        DrawWithCacheElement element = new DrawWithCacheElement();
        element.block = block;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * Plain field writes with no lock, unlike the compare-and-set methods below.
     */
    public void putNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    public void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    /** Lock-based compare-and-set of the listener list. */
    public boolean casListeners(FutureState future, Listener expect, Listener update) {
        // Locks the future's own monitor, as the other two compare-and-set methods do, so swaps of
        // different fields on the same future cannot interleave. The comparison is by reference,
        // so an equal but distinct listener counts as a mismatch and returns false.
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    /** Lock-based compare-and-set of the result value. */
    public boolean casValue(FutureState future, Object expect, Object update) {
        // A false return means the current value is not the expected reference, and the update was
        // not applied.
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    /** Lock-based compare-and-set of the waiter stack. */
    public boolean casWaiters(FutureState future, Waiter expect, Waiter update) {
        // Same pattern for the waiter stack: the swap happens only if the head is still the
        // expected reference.
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    /**
     * Three callbacks a subclass must supply: two failure reports carrying an int reason, and one
     * success report with the retrieved typeface.
     */
    public abstract void onRequestFailed(int reason);

    public abstract void onRetrievalFailed(int reason);

    public abstract void onTypefaceRetrieved(Typeface typeface);

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without declaring it.
     * The method never returns, so callers write throw rethrow(e) to end their own statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The origin (scheme://host:port) of a server address, as originOf gives it, or null when it is not an
     * http or https URL: the form compares it with the origin its certificate was trusted for.
     */
    public static String hostOf(String url) {
        return originOf(url);
    }

    /** The app's object graph, whose client(serverId) reaches a torrent's server. */
    public static ActionCallback serverManager(Context context) {
        return ComposeUtils.appContainer(context);
    }

    /** The hashes field of one torrent. */
    public static List<String> hashList(String hash) {
        return java.util.Collections.singletonList(hash);
    }
}
