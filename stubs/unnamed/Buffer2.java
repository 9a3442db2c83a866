/*
 * Stands in for okio's Buffer (final in Kotlin, so wrapped): buffer is the real one, and size is
 * its byte count, brought up to date after each call that moves bytes.
 */
package unnamed;

import okio.Buffer;

public final class Buffer2 {
    public final Buffer buffer = new Buffer();
    public long size;

    public final void clear() {
        this.buffer.clear();
        this.size = 0L;
    }

    /** Moves up to byteCount bytes into sink; returns how many moved, or -1 when this is empty. */
    public final long read(Buffer2 sink, long byteCount) {
        long read = this.buffer.read(sink.buffer, byteCount);
        this.size = this.buffer.size();
        sink.size = sink.buffer.size();
        return read;
    }
}
