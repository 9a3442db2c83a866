/*
 * Stands in for zxing-cpp's Android BarcodeReader (io.github.zxing-cpp:android), which the registries here do
 * not serve: its native decoder is replaced by Google's zxing core, which does the same work in Java.
 * ActionContinuation builds the reader for the QR scan with Options that name QR_CODE as the only format and ask
 * the reader to try harder; read hands a picture to zxing core with those choices and returns what it found.
 */
package zxingcpp;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BarcodeReader {

    /** The barcode formats a reader can be limited to; each is named by zxing core's format of the same name. */
    public enum Format {
        QR_CODE(com.google.zxing.BarcodeFormat.QR_CODE);

        public final com.google.zxing.BarcodeFormat coreFormat;

        Format(com.google.zxing.BarcodeFormat coreFormat) {
            this.coreFormat = coreFormat;
        }
    }

    /**
     * The reader's choices, made as zxing-cpp's Kotlin Options are made from Java: every parameter in its place,
     * then a mask with one bit per parameter that is to keep its default (the value passed there is a
     * placeholder), then the unused default-constructor marker. zxing core uses the formats, tryHarder,
     * tryInvert and isPure; the other choices tune zxing-cpp's own decoder and are not kept.
     */
    public static final class Options {
        /** Formats to look for; empty (the default) looks for every format of Format. */
        public final Set<Format> formats;
        public final boolean tryHarder;
        public final boolean tryInvert;
        public final boolean isPure;

        public Options(Set<Format> formats, boolean tryHarder, boolean tryRotate, boolean tryInvert,
                boolean tryDownscale, boolean isPure, Object binarizer, int downscaleFactor, int downscaleThreshold,
                int minLineCount, int maxNumberOfSymbols, boolean tryCode39ExtendedMode,
                boolean validateCode39CheckSum, boolean validateITFCheckSum, boolean returnCodabarStartEnd,
                boolean returnErrors, Object eanAddOnSymbol, Object textMode, int defaultsMask,
                Object defaultConstructorMarker) {
            // The defaults of the kept choices: every format, and each flag off.
            this.formats = (defaultsMask & 1) != 0 ? Collections.emptySet() : formats;
            this.tryHarder = (defaultsMask & (1 << 1)) == 0 && tryHarder;
            this.tryInvert = (defaultsMask & (1 << 3)) == 0 && tryInvert;
            this.isPure = (defaultsMask & (1 << 5)) == 0 && isPure;
        }
    }

    /** One barcode found: its text and its format. */
    public static final class Result {
        private final Format format;
        private final String text;

        public Result(Format format, String text) {
            this.format = format;
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public final Options options;

    public BarcodeReader(Options options) {
        this.options = options;
    }

    /**
     * Looks for a barcode of the options' formats in the bitmap and returns it, or an empty list when the
     * picture holds none.
     */
    public List<Result> read(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Set<Format> formats = options.formats.isEmpty() ? EnumSet.allOf(Format.class) : options.formats;
        List<com.google.zxing.BarcodeFormat> coreFormats = new ArrayList<>();
        for (Format format : formats) {
            coreFormats.add(format.coreFormat);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, coreFormats);
        if (options.tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        if (options.tryInvert) {
            hints.put(DecodeHintType.ALSO_INVERTED, Boolean.TRUE);
        }
        if (options.isPure) {
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        }
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        com.google.zxing.Result found;
        try {
            found = new MultiFormatReader().decode(binaryBitmap, hints);
        } catch (NotFoundException notFound) {
            return Collections.emptyList();
        }
        Format format = Format.valueOf(found.getBarcodeFormat().name());
        return Collections.singletonList(new Result(format, found.getText()));
    }
}
