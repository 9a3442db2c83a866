/*
 * A byte destination that can be flushed and closed and has a timeout. write2 takes a Buffer2 and
 * a long byte count.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    okio.Timeout timeout();

    @Override
    void flush();

    void write2(Buffer2 buffer2, long j);
}
