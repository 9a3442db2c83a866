/*
 * A pool of byte buffers for reading JSON from streams (kotlinx.serialization's ByteArrayPool): arrays
 * are handed back after a read and taken again by the next one, up to about a megabyte in all (size
 * counts chars, half the bytes).
 */
package unnamed;

public final class ByteArrayPool {
    public static final ByteArrayPool INSTANCE = new ByteArrayPool();
    private static final int MAX_CHARS = 1024 * 1024;

    public final ArrayQueue arrays = new ArrayQueue();
    public int size;

    public synchronized void release(byte[] array) {
        if (size + array.length / 2 < MAX_CHARS) {
            size += array.length / 2;
            arrays.addLast(array);
        }
    }
}
