/*
 * Stands in for okio's ByteString under the name the app's code uses: an immutable run of bytes,
 * here a multipart body's boundary. It wraps the real okio.ByteString.
 */
package unnamed;

import okio.ByteString;

public final class ByteData {
    public static final ByteData EMPTY = new ByteData(ByteString.EMPTY);

    public final ByteString bytes;

    public ByteData(ByteString bytes) {
        this.bytes = bytes;
    }

    /** The bytes read as UTF-8 text (ByteString.utf8). */
    public String asString() {
        return bytes.utf8();
    }
}
