/*
 * Stands in for OkHttp's okhttp3.internal.Util as the decompiled code calls it (duration, EMPTY_BYTES,
 * isSensitive: a header whose value a printout masks, delimiterOffset, checkOffsetAndCount).
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class HttpUtils {
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    private HttpUtils() {
    }

    public static boolean isSensitive(String name) {
        return Util.isSensitiveHeader(name);
    }

    /** The first index of any of delimiters in input[pos, limit), or limit. */
    public static int delimiterOffset(int pos, int limit, String input, String delimiters) {
        return Util.delimiterOffset(input, delimiters, pos, limit);
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    /** A timeout of the given seconds, in milliseconds, as OkHttpClient.Builder checks it. */
    public static int duration(long seconds) {
        return Util.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }
}
