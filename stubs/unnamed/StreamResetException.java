/*
 * Stands in for OkHttp's StreamResetException (final in Kotlin): an HTTP/2 stream was reset by the
 * peer with the given error code, named as OkHttp's ErrorCode names it.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException extends IOException {
    public final int errorCode;

    public StreamResetException(int errorCode) {
        super("stream was reset: " + describe(errorCode));
        this.errorCode = errorCode;
    }

    private static String describe(int errorCode) {
        ErrorCode code = ErrorCode.Companion.fromHttp2(errorCode);
        return code != null ? code.name() : String.valueOf(errorCode);
    }
}
