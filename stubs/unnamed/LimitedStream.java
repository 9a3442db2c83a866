/*
 * Stands in for the image loader's stream that Exif reading goes through: reads pass on to source,
 * and available() reports limit (the Exif reader takes it as the stream's length).
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedStream extends InputStream {
    public InputStream source;
    public int limit;

    @Override
    public int read() throws IOException {
        int value = source.read();
        if (value == -1) {
            limit = 0;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = source.read(buffer, offset, length);
        if (count == -1) {
            limit = 0;
        }
        return count;
    }

    @Override
    public long skip(long count) throws IOException {
        return source.skip(count);
    }

    @Override
    public int available() {
        return limit;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
