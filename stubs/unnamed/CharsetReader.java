/*
 * Decodes characters from a byte stream with the given decoder through the given byte buffer
 * (kotlinx.serialization's CharsetReader); the buffer starts empty (flipped).
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

/**
 * Unlike kotlinx.serialization's CharsetReader, which builds its decoder and flipped buffer from
 * the stream and charset it is given, this stub leaves input, decoder and buffer for callers to
 * set.
 */
public final class CharsetReader extends Reader {
    public InputStream input;
    public CharsetDecoder decoder;
    public ByteBuffer buffer;
    private boolean endOfInput;

    @Override
    public int read(char[] chars, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        CharBuffer out = CharBuffer.wrap(chars, offset, length);
        while (true) {
            CoderResult result = decoder.decode(buffer, out, endOfInput);
            if (out.position() > offset) {
                return out.position() - offset;
            }
            if (endOfInput) {
                decoder.flush(out);
                return out.position() > offset ? out.position() - offset : -1;
            }
            if (result.isError()) {
                result.throwException();
            }
            buffer.compact();
            int read = input.read(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
            if (read < 0) {
                endOfInput = true;
            } else {
                buffer.position(buffer.position() + read);
            }
            buffer.flip();
        }
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
