/*
 * The character source that JSON is decoded from when it comes from a stream (kotlinx.serialization's
 * ReaderJsonLexer input); release hands its byte buffer back to the pool. The kind byte is the merged
 * class's tag.
 */
package unnamed;

import java.io.IOException;

public final class StreamReader {
    public final byte kind;
    public CharsetReader source;

    public StreamReader(byte kind) {
        this.kind = kind;
    }

    /** All the characters left in the source. */
    public String readAll() throws IOException {
        StringBuilder text = new StringBuilder();
        char[] chunk = new char[4096];
        int read;
        while ((read = source.read(chunk, 0, chunk.length)) >= 0) {
            text.append(chunk, 0, read);
        }
        return text.toString();
    }

    public void release() {
        if (source != null && source.buffer != null && source.buffer.hasArray()) {
            ByteArrayPool.INSTANCE.release(source.buffer.array());
        }
    }
}
