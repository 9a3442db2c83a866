/*
 * Immutable value holding an HTTP status code, the request and response times, headers, an
 * optional body and the underlying response. It defines equals, hashCode and toString over all six
 * fields.
 */
package unnamed;

public final class NetworkResponse {
    public final int statusCode;
    public final long requestMillis;
    public final long responseMillis;
    public final HeaderSet headers;
    public final BodySource body;
    public final HttpResponse delegate;

    public NetworkResponse(int statusCode, long requestMillis, long responseMillis, HeaderSet headers, BodySource multipart, HttpResponse delegate) {
        this.statusCode = statusCode;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
        this.headers = headers;
        this.body = multipart;
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkResponse networkResponse)) {
            return false;
        }
        // The primitives are compared directly; the headers, body and delegate references go
        // through FloatArrays.areEqual.
        return this.statusCode == networkResponse.statusCode
                && this.requestMillis == networkResponse.requestMillis
                && this.responseMillis == networkResponse.responseMillis
                && FloatArrays.areEqual(this.headers, networkResponse.headers)
                && FloatArrays.areEqual(this.body, networkResponse.body)
                && FloatArrays.areEqual(this.delegate, networkResponse.delegate);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field. The order is
        // statusCode, the two times through HashUtils.combine, the header entries, the body data,
        // then the delegate.
        int result = this.statusCode * 31;
        result = HashUtils.combine(this.requestMillis, result, 31);
        result = HashUtils.combine(this.responseMillis, result, 31);
        // headers is dereferenced without a check, so hashCode needs non-null headers.
        int headersHash = this.headers.entries.hashCode();
        result = (result + headersHash) * 31;
        BodySource bodySource = this.body;
        int bodyHash;
        // A null body or delegate contributes 0 instead of being dereferenced.
        if (bodySource == null) {
            bodyHash = 0;
        } else {
            bodyHash = bodySource.data.hashCode();
        }
        result = (result + bodyHash) * 31;
        HttpResponse response = this.delegate;
        int delegateHash;
        if (response == null) {
            delegateHash = 0;
        } else {
            delegateHash = response.hashCode();
        }
        return result + delegateHash;
    }

    @Override
    public String toString() {
        int statusCode = this.statusCode;
        long requestMillis = this.requestMillis;
        long responseMillis = this.responseMillis;
        HeaderSet headers = this.headers;
        BodySource body = this.body;
        HttpResponse delegate = this.delegate;
        return "NetworkResponse(code=" + statusCode
                + ", requestMillis=" + requestMillis
                + ", responseMillis=" + responseMillis
                + ", headers=" + headers
                + ", body=" + body
                + ", delegate=" + delegate + ")";
    }
}
