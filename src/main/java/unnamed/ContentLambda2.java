/*
 * Holds up to eight captured values in untyped slots and, on invoke, runs one of four bodies
 * chosen by kind. Kind 0 draws into a cached draw scope: one or two rectangles whose colors come
 * from two state holders, then a three-point path trimmed to an animated fraction of its length.
 * Kinds 1, 2 and every other value fill a lazy list receiver with optional leading items, then
 * keyed rows built from a captured list; kind 1 also adds placeholder, empty-state and footer
 * items. Each body casts its slots to fixed types, so the slots must be filled with those types
 * before invoke runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ContentLambda2 implements UnaryFunction {
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;
  public Object fifth;
  public Object sixth;
  public Object seventh;
  public Object eighth;
  /**
   * Fixed at construction. The values 0, 1 and 2 select their own cases, and any other value goes
   * to the default case.
   */
  public final byte kind;

  public ContentLambda2(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        {
          // Slot layout for kind 0: first, second and third hold color states, fourth and fifth
          // hold DpValue sizes, sixth and seventh hold animated floats, and eighth holds the
          // reusable paths and measurer.
          CacheHasher drawWithCache = (CacheHasher) obj;
          CdmNotifier isActive = (CdmNotifier) this.first;
          CdmNotifier isDownloading = (CdmNotifier) this.second;
          DpValue strokeWidth = (DpValue) this.fourth;
          CdmNotifier isPaused = (CdmNotifier) this.third;
          AnimatedFloat buffer2Activeness = (AnimatedFloat) this.sixth;
          AnimatedFloat buffer2Activeness2 = (AnimatedFloat) this.seventh;
          DpValue rectCornerSize = (DpValue) this.fifth;
          PathSet path = (PathSet) this.eighth;

          long activeColor = ((ColorValue) isActive.getValue()).value;
          long inactiveColor = ((ColorValue) isDownloading.getValue()).value;
          // strokeWidthPx is toPx(2) taken from the draw scope, while cornerRadiusPx halves the
          // fourth slot's raw value with no conversion.
          float strokeWidthPx = drawWithCache.toPx(2);
          float cornerRadiusPx = strokeWidth.value / 2;
          // Reads the float stored in the upper 32 bits of size(). The same value is read again
          // later as width.
          float scaledHeight = Float.intBitsToFloat((int) (drawWithCache.size() >> 32));
          int stability = ColorValue.stability;
          // Each packed long repeats one float's raw bits in both halves, so every pair has two
          // equal components. When both colors are equal, a single rectangle is drawn in
          // activeColor at 0L.
          if (PackedBits.areEqual(activeColor, inactiveColor)) {
            CacheHasher.drawRect(
                drawWithCache,
                activeColor,
                0L,
                ((long)
                        (Float.floatToRawIntBits(scaledHeight)
                            & 0xffffffffL))
                    | (((long) Float.floatToRawIntBits(scaledHeight)) << 32),
                ((long)
                        (Float.floatToRawIntBits(strokeWidthPx)
                            & 0xffffffffL))
                    | (((long) Float.floatToRawIntBits(strokeWidthPx)) << 32),
                BrushHolder.DEFAULT,
                226);
          } else {
            // Otherwise two rectangles are drawn. For example, with an upper size of 100, a fourth
            // value of 4 and strokeWidthPx of 6, this one gets the pairs 4, 92 and 2. The clamp
            // keeps the last pair at 0 when strokeWidthPx is below the fourth value, as in 6 - 8.
            CacheHasher.drawRect(
                drawWithCache,
                activeColor,
                ((long)
                        (Float.floatToRawIntBits(strokeWidth.value)
                            & 0xffffffffL))
                    | (((long) Float.floatToRawIntBits(strokeWidth.value)) << 32),
                ((long)
                        (Float.floatToRawIntBits(
                                scaledHeight - (strokeWidth.value * 2))
                            & 0xffffffffL))
                    | (((long)
                            Float.floatToRawIntBits(
                                scaledHeight - (strokeWidth.value * 2)))
                        << 32),
                ((long)
                        (Float.floatToRawIntBits(
                                Math.max(
                                    0.0f, strokeWidthPx - strokeWidth.value))
                            & 0xffffffffL))
                    | (((long)
                            Float.floatToRawIntBits(
                                Math.max(
                                    0.0f, strokeWidthPx - strokeWidth.value)))
                        << 32),
                BrushHolder.DEFAULT,
                224);
            // This second rectangle uses inactiveColor and passes the fourth slot itself in the
            // brush position. With the numbers above, its pairs are 2, 96 and 4.
            CacheHasher.drawRect(
                drawWithCache,
                inactiveColor,
                ((long)
                        (Float.floatToRawIntBits(cornerRadiusPx)
                            & 0xffffffffL))
                    | (((long) Float.floatToRawIntBits(cornerRadiusPx)) << 32),
                ((long)
                        (Float.floatToRawIntBits(
                                scaledHeight - (strokeWidth.value))
                            & 0xffffffffL))
                    | (((long)
                            Float.floatToRawIntBits(
                                scaledHeight - (strokeWidth.value)))
                        << 32),
                ((long)
                        (Float.floatToRawIntBits(
                                strokeWidthPx - cornerRadiusPx)
                            & 0xffffffffL))
                    | (((long)
                            Float.floatToRawIntBits(
                                strokeWidthPx - cornerRadiusPx))
                        << 32),
                strokeWidth,
                224);
          }
          // The trimmed path is drawn in the third slot's color. The sixth slot sets how much of
          // the path is shown, and the seventh sets how far its middle points move.
          long pausedColor = ((ColorValue) isPaused.getValue()).value;
          float onProgress = ((Number) buffer2Activeness.state.getValue()).floatValue();
          float offProgress = ((Number) buffer2Activeness2.state.getValue()).floatValue();
          float width = Float.intBitsToFloat((int) (drawWithCache.size() >> 32));
          // With offProgress 0 the points are (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) times width.
          // At 1 all three lie on y = 0.5 width, so the bend flattens into a straight line.
          // partialTwoX stays 0.5 for every progress value.
          float partialOneX =
              LerpMath.lerp(0.4f, 0.5f, offProgress);
          float partialOneY =
              LerpMath.lerp(0.7f, 0.5f, offProgress);
          float partialTwoX =
              LerpMath.lerp(0.5f, 0.5f, offProgress);
          float partialTwoY =
              LerpMath.lerp(0.3f, 0.5f, offProgress);
          PathHolder play = path.source;
          PathHolder pause = path.segment;
          // The path object is reused across calls, so it is rewound before being rebuilt. Without
          // this, each invoke would append another polyline.
          play.path.rewind();
          PathHolder pPa = path.source;
          Path playPath = pPa.path;
          playPath.moveTo(0.2f * width, partialTwoX * width);
          pPa.lineTo(width * partialOneX, width * partialOneY);
          pPa.lineTo(0.8f * width, width * partialTwoY);
          PathMeasurer q = path.measurer;
          PathMeasure pm = q.measure;
          // The measurer is pointed at the path only after all three points are added, so
          // getLength covers the finished open polyline.
          pm.setPath(playPath, false);
          // The destination path is cleared before the segment is taken, so only the part from 0
          // to onProgress times the length is drawn. At onProgress 0 that length is zero.
          pause.path.rewind();
          q.getSegment(0f, pm.getLength() * onProgress, pause);
          CacheHasher.drawPath(
              drawWithCache, pause, pausedColor, 0f, rectCornerSize, 52);
          return VoidResult.INSTANCE;
        }
      case 1:
        {
          // Slot layout for kind 1: first is the error state, second the watchers, third the
          // scope, fourth the action sink, fifth the context, sixth the selection, seventh the
          // list state and eighth the item target.
          CdmNotifier errorState = (MutableCell) this.first;
          WatcherList watchers = (WatcherList) this.second;
          LaunchScope scope = (LaunchScope) this.third;
          ActionSink actions = (ActionSink) this.fourth;
          Context context = (Context) this.fifth;
          MutableCell selection = (MutableCell) this.sixth;
          CdmNotifier itemsState = (MutableCell) this.seventh;
          MutableCell itemTarget = (MutableCell) this.eighth;
          androidx.compose.foundation.lazy.LazyListScope items = (androidx.compose.foundation.lazy.LazyListScope) obj;
          ErrorHolder error = (ErrorHolder) errorState.getValue();
          // An error item is added first, but only when the error state holds a value.
          if (error != null) {
            ComposableBlock errorBlock = new ComposableBlock((byte) 5);
            errorBlock.first = watchers;
            errorBlock.second = error;
            // The fence orders the field stores above before the block is handed to LambdaCell, so
            // a reader that sees the block also sees its fields. Every block below follows the
            // same store-then-fence order.
            VarHandle.storeStoreFence();
            LazyItems.item(items, null, new LambdaCell(-363193620, true, errorBlock), 3);
          }
          // The header item is always added, after the optional error item.
          ActionBlock header = new ActionBlock((byte) 2);
          header.fourth = scope;
          header.fifth = actions;
          header.sixth = context;
          header.first = selection;
          header.second = itemsState;
          header.third = errorState;
          VarHandle.storeStoreFence();
          LazyItems.item(items, null, new LambdaCell(898314062, true, header), 3);
          List list = (List) itemsState.getValue();
          // A null list shows the placeholder only while no error is set, and the error state is
          // read again here. An error together with a null list gives error, header and footer
          // items only.
          if (list == null) {
            if ((ErrorHolder) errorState.getValue() == null) {
              LazyItems.item(items, null, PresetItems.placeholder, 3);
            }
          } else if (list.isEmpty()) {
            LazyItems.item(items, null, PresetItems.emptyNotice, 3);
          } else {
            // For a non-empty list, the key, content-type and row lambdas all capture the same
            // list, and items is called with its size. For example, three elements and no error
            // give a header, three rows and a footer.
            KeyFunction keyFunction = new KeyFunction((byte) 29);
            int size = list.size();
            KeyedIndex keyOf = new KeyedIndex((byte) 28);
            keyOf.second = keyFunction;
            keyOf.first = list;
            VarHandle.storeStoreFence();
            IndexedType typeOf = new IndexedType((byte) 17);
            typeOf.first = list;
            VarHandle.storeStoreFence();
            RowBlock row = new RowBlock((byte) 2);
            row.first = list;
            row.second = itemTarget;
            VarHandle.storeStoreFence();
            items.items(size, keyOf, typeOf, new LambdaCell(802480018, true, row));
          }
          // The footer closes every kind 1 list, whatever the state of the list.
          LazyItems.item(items, null, PresetItems.footer, 3);
          return VoidResult.INSTANCE;
        }
      case 2:
        {
          // Kind 2 needs a non-null list in first, since its size is read with no check. It adds
          // an optional error item, a header built from the list, then one row per element, and no
          // footer.
          List list = (List) this.first;
          CdmNotifier errorState = (MutableCell) this.second;
          WatcherList watchers = (WatcherList) this.third;
          MutableCell selection = (MutableCell) this.fourth;
          LaunchScope scope = (LaunchScope) this.fifth;
          ListSettings settings = (ListSettings) this.sixth;
          Context context = (Context) this.seventh;
          MutableCell itemTarget = (MutableCell) this.eighth;
          androidx.compose.foundation.lazy.LazyListScope items = (androidx.compose.foundation.lazy.LazyListScope) obj;
          ErrorHolder error = (ErrorHolder) errorState.getValue();
          if (error != null) {
            ComposableBlock errorBlock = new ComposableBlock((byte) 12);
            errorBlock.first = watchers;
            errorBlock.second = error;
            VarHandle.storeStoreFence();
            LazyItems.item(items, null, new LambdaCell(-1823607815, true, errorBlock), 3);
          }
          HeaderBlock header = new HeaderBlock((byte) 4);
          header.first = list;
          VarHandle.storeStoreFence();
          LazyItems.item(items, null, new LambdaCell(565904219, true, header), 3);
          KeySelector keySelector = new KeySelector((byte) 9);
          int size = list.size();
          IndexKey keyOf = new IndexKey((byte) 16);
          keyOf.first = keySelector;
          keyOf.second = list;
          VarHandle.storeStoreFence();
          IndexContentType typeOf = new IndexContentType((byte) 0);
          typeOf.first = list;
          VarHandle.storeStoreFence();
          ItemBlock itemBlock = new ItemBlock((byte) 0);
          itemBlock.first = list;
          itemBlock.fourth = selection;
          itemBlock.second = scope;
          itemBlock.seventh = settings;
          itemBlock.third = context;
          itemBlock.fifth = itemTarget;
          itemBlock.sixth = errorState;
          VarHandle.storeStoreFence();
          items.items(size, keyOf, typeOf, new LambdaCell(802480018, true, itemBlock));
          return VoidResult.INSTANCE;
        }
      // Reached for every kind other than 0, 1 or 2. The list in second must be non-null, since
      // its size is read directly.
      default:
        {
          SummaryData summary = (SummaryData) this.first;
          List list = (List) this.second;
          Context context = (Context) this.third;
          LaunchScope scope = (LaunchScope) this.fourth;
          DetailsState details = (DetailsState) this.fifth;
          MutableCell selection = (MutableCell) this.sixth;
          NavigationHandle navigation = (NavigationHandle) this.seventh;
          MutableCell itemTarget = (MutableCell) this.eighth;
          androidx.compose.foundation.lazy.LazyListScope items = (androidx.compose.foundation.lazy.LazyListScope) obj;
          // A summary item keyed "summary" comes first, only when first is non-null. The rows
          // follow, with no header or footer.
          if (summary != null) {
            SummaryBlock summaryBlock = new SummaryBlock((byte) 13);
            summaryBlock.first = summary;
            VarHandle.storeStoreFence();
            LazyItems.item(items, "summary", new LambdaCell(-1470106470, true, summaryBlock), 2);
          }
          KeyMapper keyMapper = new KeyMapper((byte) 2);
          int size = list.size();
          IndexKey keyOf = new IndexKey((byte) 23);
          keyOf.first = keyMapper;
          keyOf.second = list;
          VarHandle.storeStoreFence();
          IndexContentType typeOf = new IndexContentType((byte) 6);
          typeOf.first = list;
          VarHandle.storeStoreFence();
          ItemBlock itemBlock = new ItemBlock((byte) 2);
          itemBlock.first = list;
          itemBlock.third = context;
          itemBlock.second = scope;
          itemBlock.sixth = details;
          itemBlock.fourth = selection;
          itemBlock.seventh = navigation;
          itemBlock.fifth = itemTarget;
          VarHandle.storeStoreFence();
          items.items(size, keyOf, typeOf, new LambdaCell(802480018, true, itemBlock));
          return VoidResult.INSTANCE;
        }
    }
  }
}
