/*
 * OkHttp's HTTP/2 Settings as a StreamConnection reads them: windowSize is the initial flow-control
 * window.
 */
package unnamed;

import okhttp3.internal.http2.Settings;

public final class StreamSettings {
    public final Settings real;

    public StreamSettings(Settings real) {
        this.real = real;
    }

    public final int windowSize() {
        return this.real.getInitialWindowSize();
    }
}
