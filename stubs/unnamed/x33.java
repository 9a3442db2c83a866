/*
 * Wraps OkHttp's Request under this merged name: a is its url.
 */
package unnamed;

import okhttp3.Request;

public final class x33 {
    public final Request request;
    public final yd1 a;

    public x33(Request request) {
        this.request = request;
        this.a = new yd1(request.url());
    }
}
