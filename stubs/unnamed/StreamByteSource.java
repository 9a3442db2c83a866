/*
 * Stands in for ExifInterface's byte-ordered data stream: reads big- or little-endian values from
 * a stream and keeps its position, so a reader can seek forward to an offset.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class StreamByteSource {
    private final DataInputStream input;
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    public long position;

    public StreamByteSource(InputStream input) {
        this.input = new DataInputStream(input);
    }

    /** Moves forward to offset; the stream cannot go back. */
    public void seekTo(long offset) throws IOException {
        if (offset < position) {
            throw new IOException("Can't seek backwards from " + position + " to " + offset);
        }
        skipFully(offset - position);
    }

    public void skipFully(long count) throws IOException {
        long left = count;
        while (left > 0) {
            long skipped = input.skip(left);
            if (skipped <= 0) {
                if (input.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            left -= skipped;
        }
        position += count;
    }

    public int readUnsignedByte() throws IOException {
        position++;
        return input.readUnsignedByte();
    }

    public int readUnsignedShort() throws IOException {
        int first = readUnsignedByte();
        int second = readUnsignedByte();
        return byteOrder == ByteOrder.BIG_ENDIAN ? first << 8 | second : second << 8 | first;
    }

    public int readInt() throws IOException {
        int first = readUnsignedShort();
        int second = readUnsignedShort();
        return byteOrder == ByteOrder.BIG_ENDIAN ? first << 16 | second : second << 16 | first;
    }

    public void readFully(byte[] buffer) throws IOException {
        input.readFully(buffer);
        position += buffer.length;
    }
}
