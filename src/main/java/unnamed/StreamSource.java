/*
 * Reads bytes out of a stream's readBuffer, which is filled elsewhere, blocking on the
 * StreamHandle monitor until data arrives, the stream finishes, an error is recorded or the source
 * is closed. The shared fields and the handle's error and byte counters are touched under that
 * monitor, and close wakes blocked readers. As bytes are consumed, read sends a window update once
 * unacknowledged bytes reach half the connection window. Close returns discarded buffered bytes to
 * the connection.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class StreamSource implements ByteSource {
    public long limit;
    public boolean finished;
    public Buffer2 incomingBuffer;
    public Buffer2 readBuffer;
    public boolean closed;
    public StreamHandle stream;

    public StreamSource() {
    }

    /**
     * Bytes still buffered at close are counted and dropped under the lock. The connection is told
     * about them only after the monitor is released.
     */
    @Override // unnamed.ByteSource
    public final void close() {
        long read;
        StreamHandle streamHandle = this.stream;
        synchronized (streamHandle) {
            this.closed = true;
            Buffer2 buffer = this.readBuffer;
            read = buffer.size;
            buffer.clear();
            // Wakes any reader waiting in read so it rechecks and fails with "stream closed".
            streamHandle.notifyAll();
        }
        if (read > 0) {
            StreamHandle streamHandle2 = this.stream;
            byte[] bArr = HttpUtils.EMPTY_BYTES;
            streamHandle2.connection.releaseBytes(read);
        }
        stream.finish();
    }

    @Override // unnamed.ByteSource
    public final Timeout timeout() {
        return stream.timeout;
    }

    /**
     * Returns up to j bytes, returns -1 at end of stream, or throws the recorded error. It loops,
     * waiting on the monitor, until one of those happens.
     */
    @Override // unnamed.ByteSource
    public final long read(Buffer2 buffer2, long j) {
        try {
            buffer2.getClass();
            if (j >= 0L) {
                while (true) {
                    StreamHandle streamHandle = this.stream;
                    IOException error;
                    boolean waited;
                    long j2;
                    synchronized (streamHandle) {
                        streamHandle.timeout.enter();
                        try {
                            int errorCode;
                            synchronized (streamHandle) {
                                errorCode = streamHandle.errorCode;
                            }
                            error = null;
                            // Once finished is set, a reset error is ignored, so buffered data is
                            // drained and then -1 is returned.
                            if (errorCode != 0 && !this.finished) {
                                error = streamHandle.errorException;
                                if (error == null) {
                                    int i2;
                                    synchronized (streamHandle) {
                                        i2 = streamHandle.errorCode;
                                    }
                                    if (i2 == 0) {
                                        throw null;
                                    }
                                    error = new StreamResetException(i2);
                                }
                            }
                            // Closing wins over buffered data: a closed source always throws, even
                            // if bytes remain.
                            if (this.closed) {
                                throw new IOException("stream closed");
                            }
                            Buffer2 buffer22 = this.readBuffer;
                            long j4 = buffer22.size;
                            waited = false;
                            if (j4 > 0) {
                                // With j at 8192 and 100 bytes buffered, 100 bytes are moved and
                                // returned.
                                j2 = buffer22.read(buffer2, Math.min(j, j4));
                                streamHandle.bytesRead += j2;
                                long j5 = streamHandle.bytesRead - streamHandle.bytesAcked;
                                // Window updates are skipped while an error is pending. With a
                                // window of 65536 and 40000 unacknowledged bytes, 40000 is at
                                // least 32768, so 40000 is acknowledged and bytesAcked catches up.
                                if (error == null && j5 >= streamHandle.connection.settings.windowSize() / 2) {
                                    streamHandle.connection.sendWindowUpdate(streamHandle.id, j5);
                                    streamHandle.bytesAcked = streamHandle.bytesRead;
                                }
                            } else {
                                if (!this.finished && error == null) {
                                    try {
                                        // Waits only when nothing is buffered and the stream has
                                        // neither finished nor failed. An interrupt restores the
                                        // thread's flag and surfaces as InterruptedIOException.
                                        streamHandle.wait();
                                        waited = true;
                                    } catch (InterruptedException e) {
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                }
                                j2 = -1;
                            }
                        } catch (Throwable th2) {
                            streamHandle.timeout.exit();
                            throw th2;
                        }
                        streamHandle.timeout.exit();
                    }
                    // After a wait the whole check runs again, so a spurious wakeup does not end
                    // the read.
                    if (waited) {
                        continue;
                    }
                    if (j2 != -1L) {
                        return j2;
                    }
                    // Data is returned before an error is reported, so the error surfaces only on
                    // a later call that finds the buffer empty.
                    if (error != null) {
                        throw error;
                    }
                    return -1L;
                }
            }
            // A negative byte count is reported, and the call reads nothing and returns 0.
            ErrorReporter.reportError(HashUtils.concat("byteCount < 0: ", j));
            return 0L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
