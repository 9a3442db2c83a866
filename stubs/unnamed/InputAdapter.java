/*
 * Stands in for okio's BufferedSource.inputStream() (kind 1): an InputStream over a ReaderWrapper.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Hands every read, available and close call to the okio input stream of the wrapped source; kind
 * is only stored and changes nothing.
 */
public final class InputAdapter extends InputStream {
    public final byte kind;
    private final InputStream stream;

    public InputAdapter(ReaderWrapper source, byte kind) {
        this.kind = kind;
        this.stream = source.source.inputStream();
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
