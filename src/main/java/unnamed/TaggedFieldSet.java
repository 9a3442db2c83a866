/*
 * Stores wire-format fields as parallel arrays of packed tags and values; the low three bits of
 * each tag give the wire type and the rest give the field number. storeField appends fields only
 * while the set is mutable, growing both arrays through ensureCapacity. getSerializedSize computes
 * the encoded length once and caches it, and writeTo emits the fields through a CodedWriter in
 * stored order. Groups nest as further TaggedFieldSet values and recurse in both methods. equals
 * and hashCode work position by position, so two sets with the same fields in a different order
 * are not equal.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedFieldSet {
    /**
     * A shared empty instance; it is immutable, so storeField on it throws.
     */
    public static final TaggedFieldSet EMPTY = new TaggedFieldSet(0, new int[0], new Object[0], false);
    /**
     * -1 marks the size as not yet computed; once computed, the value is returned as is, and
     * storeField does not clear it.
     */
    public int memoizedSize = -1;
    /**
     * Only the first count slots are in use; the arrays may be longer.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public TaggedFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    /**
     * Both arrays grow together to the larger of the request and 1.5 × count, but never below 8;
     * for example, count 10 with a request of 11 gives 15, and count 2 with a request of 3 gives
     * 8.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int count = this.count;
            int i2 = (count / 2) + count;
            if (i2 >= i) {
                i = i2;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int getSerializedSize() {
        int groupTagSize;
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // Example: tag 26 splits into field 3 (26 >>> 3) and wire type 2 (26 & 7).
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            // Wire types: 0 is a varint, 1 is fixed 8 bytes, 2 is length-delimited, 3 is a group,
            // and 5 is fixed 4 bytes; any other type throws.
            if (i6 == 0) {
                long longValue = ((Long) this.values[i3]).longValue();
                i2 += CodedWriter.computeTagSize(i5) + CodedWriter.computeVarint64Size(longValue);
            } else if (i6 == 1) {
                ((Long) this.values[i3]).getClass();
                // The cast above only checks that the value is a Long; a fixed64 field always
                // takes 8 bytes after its tag.
                i2 += CodedWriter.computeTagSize(i5) + 8;
            } else if (i6 == 2) {
                ByteBlock byteBlock = (ByteBlock) this.values[i3];
                int tagSize = CodedWriter.computeTagSize(i5);
                int size = byteBlock.size();
                // A length-delimited field adds its tag size and its byte count through
                // HashUtils.accumulateSize.
                i2 = HashUtils.accumulateSize(size, size, tagSize, i2);
            } else if (i6 != 3) {
                if (i6 != 5) {
                    throw new IllegalStateException(WireMessages.invalidWireType());
                }
                ((Integer) this.values[i3]).getClass();
                i2 += CodedWriter.computeTagSize(i5) + 4;
            } else {
                // A group is framed by a start tag and an end tag.
                groupTagSize = CodedWriter.computeTagSize(i5) << 1;
                // The nested set's size is also memoized, so later calls return its cached length.
                i2 += ((TaggedFieldSet) this.values[i3]).getSerializedSize() + groupTagSize;
            }
        }
        // The result is cached, so later calls skip the loop.
        this.memoizedSize = i2;
        return i2;
    }

    public final void storeField(int i, Object obj) {
        // An immutable set, such as EMPTY, rejects every append.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // The arrays are grown before writing, so index count is always valid here.
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i2 = this.count;
        // The tag is stored as given, so callers must pass it already packed with field number and
        // wire type.
        iArr[i2] = i;
        this.values[i2] = obj;
        this.count = i2 + 1;
    }

    public final void writeTo(CameraCharacteristicsHolder cameraCharacteristicsHolder) {
        // An empty set writes nothing.
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                // The same split as in getSerializedSize; a group is written as a start tag of
                // type 3, then the nested fields, then an end tag of type 4.
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 == 0) {
                    long longValue = ((Long) obj).longValue();
                    ((CodedWriter) cameraCharacteristicsHolder.writer).writeUInt64(i3, longValue);
                } else if (i4 == 1) {
                    long longValue2 = ((Long) obj).longValue();
                    ((CodedWriter) cameraCharacteristicsHolder.writer).writeFixed64(i3, longValue2);
                } else if (i4 == 2) {
                    ((CodedWriter) cameraCharacteristicsHolder.writer).writeBytes(i3, (ByteBlock) obj);
                } else if (i4 == 3) {
                    ((CodedWriter) cameraCharacteristicsHolder.writer).writeTag(i3, 3);
                    ((TaggedFieldSet) obj).writeTo(cameraCharacteristicsHolder);
                    ((CodedWriter) cameraCharacteristicsHolder.writer).writeTag(i3, 4);
                } else if (i4 != 5) {
                    // Unknown wire types throw a RuntimeException here, while the size computation
                    // throws IllegalStateException.
                    throw new RuntimeException(WireMessages.invalidWireType());
                } else {
                    int intValue = ((Integer) obj).intValue();
                    ((CodedWriter) cameraCharacteristicsHolder.writer).writeFixed32(i3, intValue);
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TaggedFieldSet)) {
            return false;
        }
        TaggedFieldSet fieldSet = (TaggedFieldSet) obj;
        int i = this.count;
        // Sets with different counts are never equal; with equal counts, the tags are compared
        // first and the values only if every tag matches.
        if (i == fieldSet.count) {
            int[] iArr = this.tags;
            int[] iArr2 = fieldSet.tags;
            int i2 = 0;
            while (true) {
                if (i2 >= i) {
                    z = true;
                    break;
                } else if (iArr[i2] != iArr2[i2]) {
                    z = false;
                    break;
                } else {
                    i2++;
                }
            }
            if (z) {
                Object[] objArr = this.values;
                Object[] objArr2 = fieldSet.values;
                int i3 = this.count;
                int i4 = 0;
                while (true) {
                    if (i4 >= i3) {
                        return true;
                    }
                    // Values are compared with equals, position by position.
                    if (!objArr[i4].equals(objArr2[i4])) {
                        break;
                    }
                    i4++;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = this.count;
        // 527 is 17 × 31; the count, then the tags, then the values are folded in, so with count
        // 1, tag 8 and value hash h, the result is (16368 + 535) × 31 + 527 + h = 524520 + h.
        int i2 = (i + 527) * 31;
        int i3 = 17;
        int[] iArr = this.tags;
        for (int i4 = 0; i4 < i; i4++) {
            i3 = (i3 * 31) + iArr[i4];
        }
        int i5 = (i2 + i3) * 31;
        Object[] objArr = this.values;
        int i6 = 17;
        for (int i7 = 0; i7 < this.count; i7++) {
            i6 = (i6 * 31) + objArr[i7].hashCode();
        }
        return i5 + i6;
    }
}
