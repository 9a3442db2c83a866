/*
 * Holds twelve nullable fields (seven Booleans, four Strings and one Integer) and converts them to
 * and from a kotlinx.serialization encoding through the nested $serializer. Every field defaults
 * to null. serialize skips a null element unless the output asks for defaults. deserialize reads
 * elements in any order, records which ones arrived in a bitmask and leaves the rest null. The
 * element indices 0 to 11 tie the descriptor, childSerializers, serialize and deserialize
 * together, so all four must keep the same order. Companion.serializer hands out the single shared
 * serializer instance.
 */
package com.raldevex.arrctrl.data.settings;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AppHelpers;
import unnamed.SerialAnnotation;
import unnamed.UnknownIndexException;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.IntSerializer;
import unnamed.SerializeWith;
import unnamed.FloatArrays;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.BooleanSerializer;
import unnamed.ClassSerializer;
import unnamed.StringSerializer;
import unnamed.BuildersKt;
import unnamed.DescriptorBuilder;

/**
 * The fields are public and mutable, because the int-argument constructor creates an empty object
 * and the deserializer then writes each field directly.
 */
@SerializeWith
public final class BackupSettings {

    /**
     * Static access point whose serializer() returns the shared $serializer.INSTANCE, so callers
     * never build their own serializer.
     */
    public static final Companion Companion = new Companion();

    public String theme;

    public Boolean dynamicColor;

    public Boolean moviesGrid;

    public String moviesSort;

    public Boolean moviesSortDescending;

    public Boolean seriesGrid;

    public String seriesSort;

    public Boolean seriesSortDescending;

    public Boolean calendarMonth;

    public String calendarKind;

    public Boolean calendarMonitoredOnly;

    /**
     * This is the only integer element, read and written with IntSerializer at index 11. No range
     * is checked anywhere here, so any int value or null is stored as given.
     */
    public Integer diskWarnPercent;

    /**
     * Stores all twelve arguments exactly as passed, nulls included; none is validated or copied.
     */
    public BackupSettings(String theme, Boolean dynamicColor, Boolean moviesGrid, String moviesSort, Boolean moviesSortDescending, Boolean seriesGrid, String seriesSort, Boolean seriesSortDescending, Boolean calendarMonth, String calendarKind, Boolean calendarMonitoredOnly, Integer diskWarnPercent) {
        this.theme = theme;
        this.dynamicColor = dynamicColor;
        this.moviesGrid = moviesGrid;
        this.moviesSort = moviesSort;
        this.moviesSortDescending = moviesSortDescending;
        this.seriesGrid = seriesGrid;
        this.seriesSort = seriesSort;
        this.seriesSortDescending = seriesSortDescending;
        this.calendarMonth = calendarMonth;
        this.calendarKind = calendarKind;
        this.calendarMonitoredOnly = calendarMonitoredOnly;
        this.diskWarnPercent = diskWarnPercent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupSettings)) {
            return false;
        }
        BackupSettings backupSettings = (BackupSettings) other;
        if (!FloatArrays.areEqual(this.theme, backupSettings.theme)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.dynamicColor, backupSettings.dynamicColor)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.moviesGrid, backupSettings.moviesGrid)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.moviesSort, backupSettings.moviesSort)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.moviesSortDescending, backupSettings.moviesSortDescending)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.seriesGrid, backupSettings.seriesGrid)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.seriesSort, backupSettings.seriesSort)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.seriesSortDescending, backupSettings.seriesSortDescending)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.calendarMonth, backupSettings.calendarMonth)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.calendarKind, backupSettings.calendarKind)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.calendarMonitoredOnly, backupSettings.calendarMonitoredOnly)) {
            return false;
        }
        if (!FloatArrays.areEqual(this.diskWarnPercent, backupSettings.diskWarnPercent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String theme = this.theme;
        int result = (theme == null ? 0 : theme.hashCode()) * 31;
        Boolean dynamicColor = this.dynamicColor;
        result = (result + (dynamicColor == null ? 0 : dynamicColor.hashCode())) * 31;
        Boolean moviesGrid = this.moviesGrid;
        result = (result + (moviesGrid == null ? 0 : moviesGrid.hashCode())) * 31;
        String moviesSort = this.moviesSort;
        result = (result + (moviesSort == null ? 0 : moviesSort.hashCode())) * 31;
        Boolean moviesSortDescending = this.moviesSortDescending;
        result = (result + (moviesSortDescending == null ? 0 : moviesSortDescending.hashCode())) * 31;
        Boolean seriesGrid = this.seriesGrid;
        result = (result + (seriesGrid == null ? 0 : seriesGrid.hashCode())) * 31;
        String seriesSort = this.seriesSort;
        result = (result + (seriesSort == null ? 0 : seriesSort.hashCode())) * 31;
        Boolean seriesSortDescending = this.seriesSortDescending;
        result = (result + (seriesSortDescending == null ? 0 : seriesSortDescending.hashCode())) * 31;
        Boolean calendarMonth = this.calendarMonth;
        result = (result + (calendarMonth == null ? 0 : calendarMonth.hashCode())) * 31;
        String calendarKind = this.calendarKind;
        result = (result + (calendarKind == null ? 0 : calendarKind.hashCode())) * 31;
        Boolean calendarMonitoredOnly = this.calendarMonitoredOnly;
        result = (result + (calendarMonitoredOnly == null ? 0 : calendarMonitoredOnly.hashCode())) * 31;
        Integer diskWarnPercent = this.diskWarnPercent;
        return result + (diskWarnPercent != null ? diskWarnPercent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String theme = this.theme;
        Boolean dynamicColor = this.dynamicColor;
        Boolean moviesGrid = this.moviesGrid;
        String moviesSort = this.moviesSort;
        Boolean moviesSortDescending = this.moviesSortDescending;
        Boolean seriesGrid = this.seriesGrid;
        String seriesSort = this.seriesSort;
        Boolean seriesSortDescending = this.seriesSortDescending;
        Boolean calendarMonth = this.calendarMonth;
        String calendarKind = this.calendarKind;
        Boolean calendarMonitoredOnly = this.calendarMonitoredOnly;
        Integer diskWarnPercent = this.diskWarnPercent;
        StringBuilder sb = new StringBuilder();
        sb.append("BackupSettings(theme=");
        sb.append(theme);
        sb.append(", dynamicColor=");
        sb.append(dynamicColor);
        sb.append(", moviesGrid=");
        sb.append(moviesGrid);
        sb.append(", moviesSort=");
        sb.append(moviesSort);
        sb.append(", moviesSortDescending=");
        sb.append(moviesSortDescending);
        sb.append(", seriesGrid=");
        sb.append(seriesGrid);
        sb.append(", seriesSort=");
        sb.append(seriesSort);
        sb.append(", seriesSortDescending=");
        sb.append(seriesSortDescending);
        sb.append(", calendarMonth=");
        sb.append(calendarMonth);
        sb.append(", calendarKind=");
        sb.append(calendarKind);
        sb.append(", calendarMonitoredOnly=");
        sb.append(calendarMonitoredOnly);
        sb.append(", diskWarnPercent=");
        sb.append(diskWarnPercent);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds the all-null instance. ConfigBackup uses one as its settings default, both to decide
     * whether to omit the element on output and to fill it in when the element is absent on input.
     */
    public BackupSettings() {
        this((String) null, (Boolean) null, (Boolean) null, (String) null, (Boolean) null, (Boolean) null, (String) null, (Boolean) null, (Boolean) null, (String) null, (Boolean) null, (Integer) null);
    }

    // Leaves every field unset; the deserializer fills them in afterwards.
    public BackupSettings(int marker) {
    }

    @SerialAnnotation
    public static final class $serializer implements ClassSerializer {
        public static final int $stable = 0;

        /**
         * The single instance handed out by Companion.serializer and referenced directly by
         * ConfigBackup's serializer for its settings element.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The final 12 is the element count. The addElement calls register names in index
            // order, and that position is the index that childSerializers, serialize and
            // deserialize use. Adding or reordering an element therefore means changing the count
            // and all four places together.
            DescriptorBuilder builder = new DescriptorBuilder("com.raldevex.arrctrl.data.settings.BackupSettings", INSTANCE, 12);
            builder.addElement("theme", true);
            builder.addElement("dynamicColor", true);
            builder.addElement("moviesGrid", true);
            builder.addElement("moviesSort", true);
            builder.addElement("moviesSortDescending", true);
            builder.addElement("seriesGrid", true);
            builder.addElement("seriesSort", true);
            builder.addElement("seriesSortDescending", true);
            builder.addElement("calendarMonth", true);
            builder.addElement("calendarKind", true);
            builder.addElement("calendarMonitoredOnly", true);
            builder.addElement("diskWarnPercent", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[12];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuildersKt.nullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[1] = BuildersKt.nullable(booleanSerializer);
            serializers[2] = BuildersKt.nullable(booleanSerializer);
            serializers[3] = BuildersKt.nullable(stringSerializer);
            serializers[4] = BuildersKt.nullable(booleanSerializer);
            serializers[5] = BuildersKt.nullable(booleanSerializer);
            serializers[6] = BuildersKt.nullable(stringSerializer);
            serializers[7] = BuildersKt.nullable(booleanSerializer);
            serializers[8] = BuildersKt.nullable(booleanSerializer);
            // The last three serializers go into locals first and are stored afterwards, which
            // gives the same array as assigning them directly in index order.
            KSerializer calendarKindSerializer = BuildersKt.nullable(stringSerializer);
            KSerializer calendarMonitoredOnlySerializer = BuildersKt.nullable(booleanSerializer);
            KSerializer diskWarnPercentSerializer = BuildersKt.nullable(IntSerializer.INSTANCE);
            serializers[9] = calendarKindSerializer;
            serializers[10] = calendarMonitoredOnlySerializer;
            serializers[11] = diskWarnPercentSerializer;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (BackupSettings) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // BackupSettings is not generic, so there are no type-argument serializers to report.
            return AppHelpers.EMPTY_SERIALIZERS;
        }

        /**
         * Writes each element with its index and serializer, then closes the structure. A null
         * field is written only when shouldEncodeElementDefault returns true, because null is
         * exactly what deserialize restores for a missing element.
         */
        public final void serialize(Encoder encoder, BackupSettings value) {
            // The getClass() calls run only for their side effect: a null encoder or value throws
            // NullPointerException before anything is written.
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Example: with theme null and shouldEncodeElementDefault false, element 0 is left out
            // of the output entirely rather than written as null.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.theme != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.theme);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.dynamicColor != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, value.dynamicColor);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.moviesGrid != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, BooleanSerializer.INSTANCE, value.moviesGrid);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.moviesSort != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.moviesSort);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.moviesSortDescending != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, value.moviesSortDescending);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || value.seriesGrid != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, value.seriesGrid);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 6) || value.seriesSort != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.seriesSort);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 7) || value.seriesSortDescending != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, value.seriesSortDescending);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 8) || value.calendarMonth != null) {
                output.encodeNullableSerializableElement(descriptor2, 8, BooleanSerializer.INSTANCE, value.calendarMonth);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 9) || value.calendarKind != null) {
                output.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, value.calendarKind);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 10) || value.calendarMonitoredOnly != null) {
                output.encodeNullableSerializableElement(descriptor2, 10, BooleanSerializer.INSTANCE, value.calendarMonitoredOnly);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 11) || value.diskWarnPercent != null) {
                output.encodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, value.diskWarnPercent);
            }
            // endStructure must come after the last element, to close the structure opened with
            // this same descriptor.
            output.endStructure(descriptor2);
        }

        @Override
        public final BackupSettings deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // Cleared only by the -1 case, which ends the read loop.
            int loop = 1;
            // Bit n is set once element n has been read.
            int idx = 0;
            String theme = null;
            Boolean dynamicColor = null;
            Boolean moviesGrid = null;
            String moviesSort = null;
            Boolean moviesSortDescending = null;
            Boolean seriesGrid = null;
            String seriesSort = null;
            Boolean seriesSortDescending = null;
            Boolean calendarMonth = null;
            String calendarKind = null;
            Boolean calendarMonitoredOnly = null;
            Integer diskWarnPercent = null;
            while (loop != 0) {
                // Indices may arrive in any order and may repeat. Each decode call receives the
                // current local as its previous value, so a repeated element replaces the earlier
                // one.
                int index = composite.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        loop = 0;
                        break;
                    case 0:
                        theme = (String) composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, theme);
                        idx |= 1;
                        break;
                    case 1:
                        dynamicColor = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, dynamicColor);
                        idx |= 2;
                        break;
                    case 2:
                        moviesGrid = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 2, BooleanSerializer.INSTANCE, moviesGrid);
                        idx |= 4;
                        break;
                    case 3:
                        moviesSort = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, moviesSort);
                        idx |= 8;
                        break;
                    case 4:
                        moviesSortDescending = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, moviesSortDescending);
                        idx |= 16;
                        break;
                    case 5:
                        seriesGrid = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, seriesGrid);
                        idx |= 32;
                        break;
                    case 6:
                        seriesSort = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, seriesSort);
                        idx |= 64;
                        break;
                    case 7:
                        seriesSortDescending = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, seriesSortDescending);
                        idx |= 128;
                        break;
                    case 8:
                        calendarMonth = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 8, BooleanSerializer.INSTANCE, calendarMonth);
                        idx |= 256;
                        break;
                    case 9:
                        calendarKind = (String) composite.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, calendarKind);
                        idx |= 512;
                        break;
                    case 10:
                        calendarMonitoredOnly = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 10, BooleanSerializer.INSTANCE, calendarMonitoredOnly);
                        idx |= 1024;
                        break;
                    case 11:
                        diskWarnPercent = (Integer) composite.decodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, diskWarnPercent);
                        idx |= 2048;
                        break;
                    // An index outside 0 to 11 means the input does not match this descriptor, so
                    // decoding aborts with UnknownIndexException and no object is created.
                    default:
                        throw new UnknownIndexException(index);
                }
            }
            // The instance is created only after the whole structure has been read and closed, so
            // a decoding failure never yields a partly filled object.
            composite.endStructure(descriptor2);
            BackupSettings data = new BackupSettings(0);
            // A clear bit selects the default null. Example: input holding only theme and
            // diskWarnPercent leaves idx at 1 | 2048 = 2049, so those two fields take the decoded
            // values and the other ten stay null.
            if ((idx & 1) == 0) {
                data.theme = null;
            } else {
                data.theme = theme;
            }
            if ((idx & 2) == 0) {
                data.dynamicColor = null;
            } else {
                data.dynamicColor = dynamicColor;
            }
            if ((idx & 4) == 0) {
                data.moviesGrid = null;
            } else {
                data.moviesGrid = moviesGrid;
            }
            if ((idx & 8) == 0) {
                data.moviesSort = null;
            } else {
                data.moviesSort = moviesSort;
            }
            if ((idx & 16) == 0) {
                data.moviesSortDescending = null;
            } else {
                data.moviesSortDescending = moviesSortDescending;
            }
            if ((idx & 32) == 0) {
                data.seriesGrid = null;
            } else {
                data.seriesGrid = seriesGrid;
            }
            if ((idx & 64) == 0) {
                data.seriesSort = null;
            } else {
                data.seriesSort = seriesSort;
            }
            if ((idx & 128) == 0) {
                data.seriesSortDescending = null;
            } else {
                data.seriesSortDescending = seriesSortDescending;
            }
            if ((idx & 256) == 0) {
                data.calendarMonth = null;
            } else {
                data.calendarMonth = calendarMonth;
            }
            if ((idx & 512) == 0) {
                data.calendarKind = null;
            } else {
                data.calendarKind = calendarKind;
            }
            if ((idx & 1024) == 0) {
                data.calendarMonitoredOnly = null;
            } else {
                data.calendarMonitoredOnly = calendarMonitoredOnly;
            }
            if ((idx & 2048) == 0) {
                data.diskWarnPercent = null;
            } else {
                data.diskWarnPercent = diskWarnPercent;
            }
            // Keeps the field writes above from being reordered after later stores, such as the
            // one that publishes the returned reference to another thread.
            VarHandle.storeStoreFence();
            return data;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton; no new serializer is created per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
