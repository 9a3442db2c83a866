/*
 * Stands in for okio's Source under the name the decompiled code uses: a stream of bytes read into
 * a Buffer2, with a timeout, that is closed when done.
 */
package unnamed;

public interface ByteSource {
    long read(Buffer2 sink, long byteCount);

    Timeout timeout();

    void close();
}
