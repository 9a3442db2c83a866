/*
 * Stands in for okio's buffered source (RealBufferedSource) as the image decoder reads through
 * it: made over an okio Source, or over a PeekReader's peek view of another one.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class ReaderWrapper implements Closeable {
    public final BufferedSource source;

    public ReaderWrapper(Object upstream) {
        this.source = upstream instanceof PeekReader ? ((PeekReader) upstream).source : Okio.buffer((Source) upstream);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
