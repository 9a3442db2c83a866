/*
 * Shared constants under one merged name: UNINITIALIZED marks a lazy value that is not made yet
 * (kotlin's UNINITIALIZED_VALUE), anyOverlap is Compose text's TextInclusionStrategy.AnyOverlap; encode
 * is okio's encodeUtf8.
 */
package unnamed;

public final class Base642 {
    public static final Base642 UNINITIALIZED = new Base642();
    public static final ProtocolChecks anyOverlap = new ProtocolChecks((byte) 0);

    /** The text's UTF-8 bytes (okio's encodeUtf8), e.g. a multipart boundary. */
    public static ByteData encode(String text) {
        return new ByteData(okio.ByteString.encodeUtf8(text));
    }

    private Base642() {
    }
}
