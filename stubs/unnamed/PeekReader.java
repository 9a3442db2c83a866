/*
 * Stands in for okio's PeekSource: a view that reads ahead in a buffered source without consuming
 * it, so the same bytes are read again afterwards.
 */
package unnamed;

import okio.BufferedSource;

public final class PeekReader {
    public final BufferedSource source;

    public PeekReader(ReaderWrapper upstream) {
        this.source = upstream.source.peek();
    }
}
