/*
 * Stands in for the state of OkHttp's AndroidLog (okhttp3.internal.platform.android, private
 * there): the loggers already routed to logcat, and the logcat tag for each of OkHttp's own logger
 * names.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class LogcatConfig {
    public static final CopyOnWriteArraySet configuredLoggers = new CopyOnWriteArraySet();

    public static final Map tagOverrides = MapsKt.mapOf(
            TuplesKt.to("okhttp3", "OkHttp"),
            TuplesKt.to("okhttp3.OkHttpClient", "okhttp.OkHttpClient"),
            TuplesKt.to("okhttp3.internal.http2.Http2", "okhttp.Http2"),
            TuplesKt.to("okhttp3.internal.concurrent.TaskRunner", "okhttp.TaskRunner"),
            TuplesKt.to("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer"));

    private LogcatConfig() {
    }
}
