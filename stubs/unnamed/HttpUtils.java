/*
 * Stands in for OkHttp's okhttp3.internal.Util as the decompiled code calls it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class HttpUtils {
    private HttpUtils() {
    }

    /** A timeout of the given seconds, in milliseconds, as OkHttpClient.Builder checks it. */
    public static int duration(long seconds) {
        return Util.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }
}
