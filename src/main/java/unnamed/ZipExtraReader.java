/*
 * Handles one extra field of a zip header, called with the field's header id and its data length.
 * A zip64 block (id 1) may appear only once and must be at least the required size. From it,
 * 64-bit values are read for each size, need64 or off field marked with the sentinel. An NTFS
 * block (id 10) skips its first four bytes and passes the rest to ZipSupport.forEachExtra through
 * an NtfsExtraField that shares the caller's timestamp, AES and Unix references. A null result
 * logs and signals a malformed header, and Unit means the field was accepted.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ZipExtraReader implements SuspendFunction2 {
    public ExtraFlags need;
    public long size;
    public LongField $size1;
    public ZipInput header;
    public LongField $need64;
    public LongField off;
    public ObjectRef ZipExtendedTimestamp;
    public ObjectRef AesExtraField;
    public ObjectRef UnixExtraField;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExtraFlags flags = this.need;
        long requiredSize = this.size;
        LongField sizeField = this.$size1;
        ZipInput input = this.header;
        LongField need64Field = this.$need64;
        LongField offField = this.off;
        ObjectRef timestampRef = this.ZipExtendedTimestamp;
        ObjectRef aesRef = this.AesExtraField;
        ObjectRef unixRef = this.UnixExtraField;
        // The first argument is the extra field's header id, and the second is the length of its
        // data in bytes.
        int headerId = (Integer) obj;
        long dataSize = (Long) obj2;
        // Header ids other than 1 and 10 are passed over and still return Unit; only the logged
        // error paths return null.
        if (headerId != 1) {
            if (headerId == 10) {
                if (dataSize < 4L) {
                    KotlinExceptions.zlog("bad zip: NTFS extra too short");
                    return null;
                }
                // The four leading bytes are skipped before the sub-fields. For example, a data
                // size of 36 leaves 32 bytes for forEachExtra.
                input.skip(4L);
                NtfsExtraField ntfsField = new NtfsExtraField((byte) 0);
                ntfsField.zipExtendedTimestamp = timestampRef;
                ntfsField.input = input;
                ntfsField.aesExtraField = aesRef;
                ntfsField.unixExtraField = unixRef;
                // The fence orders the four field stores before the object is handed to
                // forEachExtra.
                VarHandle.storeStoreFence();
                ZipSupport.forEachExtra(input, (int) (dataSize - 4L), ntfsField);
            }
        } else {
            // flags.seen is set before the length check, so even a first block that turns out too
            // short makes any later zip64 block count as repeated.
            if (flags.seen) {
                KotlinExceptions.zlog("bad zip: zip64 extra repeated");
                return null;
            }
            flags.seen = true;
            if (dataSize < requiredSize) {
                KotlinExceptions.zlog("bad zip: zip64 extra too short");
                return null;
            }
            // 0xFFFFFFFF marks a value that is stored in the zip64 extra field
            long sizeValue = sizeField.value;
            // Values are read in the fixed order size, need64, off, each only when it is marked.
            // An unmarked size keeps its old value, while an unmarked need64 or off becomes 0.
            sizeField.value = sizeValue == 4294967295L ? input.readLong() : sizeValue;
            long need64Value = need64Field.value;
            need64Field.value = need64Value == 4294967295L ? input.readLong() : 0L;
            offField.value = offField.value == 4294967295L ? input.readLong() : 0L;
        }
        return Unit.INSTANCE;
    }
}
