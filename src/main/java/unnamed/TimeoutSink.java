/*
 * okio Sink with two behaviours chosen by kind. Kind 0 wraps another TimeoutSink held in delegate with
 * the AsyncTimeout held in target. It brackets every write, flush and close with enter() and
 * exit() and splits writes into chunks of about 64 KiB. Any other kind writes buffer segments
 * straight to the OutputStream in target, checks the Timeout in delegate before each segment, and
 * releases segments as they drain. The types of target and delegate are fixed by kind, so both
 * must be set to the matching types before use.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.internal.Util;
import okio.AsyncTimeout;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;

public final class TimeoutSink implements Sink {
    public Object target;
    public Object delegate;
    /**
     * 0 selects the timed wrapper; any other value selects the direct stream writer.
     */
    public final byte kind;

    public TimeoutSink(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        switch (kind) {
            case 0:
                source.getClass();
                // byteCount must lie between 0 and source.size.
                Util.checkOffsetAndCount(source.size(), 0L, byteCount);
                while (byteCount > 0) {
                    Segment head = source.head;
                    head.getClass();
                    // write at most 64 KiB per timed chunk
                    long toWrite = 0L;
                    // Sums whole segment lengths from the head until the total reaches 65536 or
                    // covers byteCount, so a chunk can pass 64 KiB by part of one segment. With
                    // 8192-byte segments and byteCount 100000, the first pass writes 65536 and the
                    // second writes 34464.
                    while (true) {
                        if (toWrite < 65536) {
                            toWrite += head.limit - head.pos;
                            if (toWrite < byteCount) {
                                head = head.next;
                                head.getClass();
                            } else {
                                toWrite = byteCount;
                                break;
                            }
                        } else {
                            break;
                        }
                    }

                    // Each pass restarts at source.head, which works because the delegate write
                    // removes the bytes it writes from source.
                    AsyncTimeout dataSource = (AsyncTimeout) target;
                    TimeoutSink dataProvider = (TimeoutSink) delegate;
                    dataSource.enter();
                    try {
                        try {
                            dataProvider.write(source, toWrite);
                        } catch (IOException exception) {
                            // An IOException is passed through newTimeoutException when exit()
                            // reports that the timeout fired; otherwise it is rethrown unchanged.
                            throw dataSource.exit() ? dataSource.access$newTimeoutException(exception) : exception;
                        }
                    } catch (Throwable throwable) {
                        dataSource.exit();
                        throw throwable;
                    }
                    // A write that finished but ran past the timeout still fails, through
                    // newTimeoutException(null).
                    if (dataSource.exit()) {
                        throw dataSource.access$newTimeoutException(null);
                    }
                    byteCount -= toWrite;
                }
                break;
            default:
                source.getClass();
                Util.checkOffsetAndCount(source.size(), 0L, byteCount);
                while (byteCount > 0) {
                    ((Timeout) delegate).throwIfReached();
                    Segment head = source.head;
                    head.getClass();
                    // Writes at most the rest of the head segment per pass. The int cast holds
                    // because a segment's remaining length fits an int.
                    int min = (int) Math.min(byteCount, head.limit - head.pos);
                    ((OutputStream) target).write(head.data, head.pos, min);
                    head.pos += min;
                    byteCount -= min;
                    // source.size drops by the same amount that pos advances, so it stays equal to
                    // the bytes left in the segments.
                    source.setSize$okio(source.size() - min);
                    // A drained segment is unlinked and returned to the pool, so head does not
                    // stay on an empty segment.
                    if (head.pos == head.limit) {
                        source.head = head.pop();
                        SegmentPool.recycle(head);
                    }
                }
        }
    }

    @Override
    public final Timeout timeout() {
        switch (kind) {
            case 0:
                return (AsyncTimeout) target;
        }
        return (Timeout) delegate;
    }

    public final String toString() {
        switch (kind) {
            case 0:
                return "AsyncTimeout.sink(" + (TimeoutSink) delegate + ")";
        }
        return "sink(" + (OutputStream) target + ")";
    }

    @Override
    public final void close() throws IOException {
        switch (kind) {
            case 0:
                AsyncTimeout dataSource = (AsyncTimeout) target;
                TimeoutSink dataProvider = (TimeoutSink) delegate;
                dataSource.enter();
                try {
                    try {
                        dataProvider.close();
                    } catch (IOException exception) {
                        throw dataSource.exit() ? dataSource.access$newTimeoutException(exception) : exception;
                    }
                } catch (Throwable throwable) {
                    dataSource.exit();
                    throw throwable;
                }
                if (dataSource.exit()) {
                    throw dataSource.access$newTimeoutException(null);
                }
                return;
            default:
                ((OutputStream) target).close();
        }
    }

    @Override
    public final void flush() throws IOException {
        switch (kind) {
            case 0:
                AsyncTimeout dataSource = (AsyncTimeout) target;
                TimeoutSink dataProvider = (TimeoutSink) delegate;
                dataSource.enter();
                try {
                    try {
                        dataProvider.flush();
                    } catch (IOException exception) {
                        throw dataSource.exit() ? dataSource.access$newTimeoutException(exception) : exception;
                    }
                } catch (Throwable throwable) {
                    dataSource.exit();
                    throw throwable;
                }
                if (dataSource.exit()) {
                    throw dataSource.access$newTimeoutException(null);
                }
                return;
            default:
                ((OutputStream) target).flush();
        }
    }
}
