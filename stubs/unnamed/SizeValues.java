/*
 * A packed Size (two floats) boxed in a state: packed boxes one, unpack turns one into whole pixels
 * (IntSize, rounded up), as the layer-recording node sizes its layer.
 */
package unnamed;

public final class SizeValues {
    public final long packedValue;

    public SizeValues(long packedValue) {
        this.packedValue = packedValue;
    }

    public static SizeValues packed(long value) {
        return new SizeValues(value);
    }

    public static long unpack(long size) {
        int width = (int) Math.ceil(Float.intBitsToFloat((int) (size >> 32)));
        int height = (int) Math.ceil(Float.intBitsToFloat((int) (size & 0xffffffffL)));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValues && ((SizeValues) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
