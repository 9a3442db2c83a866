/*
 * Holds HTTP request data (OkHttp's Request, over its real parts). newBuilder copies the url,
 * method, body, tags and headers into a fresh RequestBuilder (OkHttp's Request.Builder), and
 * toString renders the method, url, headers and tags in a compact form.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public final class RequestBuilder2 {
   public HttpUrl url;
   public String method;
   public Headers headers;
   public RequestBody body;
   public Map tags;
   public CacheControl cacheControl;

   public final RequestBuilder newBuilder() {
      RequestBuilder builder = new RequestBuilder();
      // This first map is always replaced below; either way the builder gets its own
      // LinkedHashMap, so changing tags on the builder never changes this object's map.
      builder.setTags$okhttp(new LinkedHashMap<>());
      builder.setUrl$okhttp(this.url);
      builder.setMethod$okhttp(this.method);
      builder.setBody$okhttp(this.body);
      Map tags = this.tags;
      builder.setTags$okhttp(tags.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(tags));
      // The headers are converted through their own newBuilder, so the builder holds an editable
      // header set and not this object's instance.
      builder.setHeaders$okhttp(this.headers.newBuilder());
      return builder;
   }

   @Override
   public final String toString() {
      Map tags = this.tags;
      StringBuilder builder = new StringBuilder();
      builder.append("Request{method=");
      builder.append(this.method);
      builder.append(", url=");
      builder.append(this.url);
      Headers headers = this.headers;
      int index = 0;
      if (headers.size() != 0) {
         builder.append(", headers=[");
         Iterator iterator = headers.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            // index is negative only after int overflow, that is, with more than Integer.MAX_VALUE
            // headers, and then throwIndexOverflow is called.
            if (index < 0) {
               IndexChecks.throwIndexOverflow();
               throw null;
            }

            Pair field = (Pair)item;
            String name = (String)field.getFirst();
            String value = (String)field.getSecond();
            // A separator goes before every header but the first, which renders headers=[a:1,
            // b:2].
            if (index > 0) {
               builder.append(", ");
            }

            builder.append(name);
            builder.append(':');
            builder.append(value);
            index = next;
         }

         builder.append(']');
      }

      // Tags are appended only when present, so a request with none ends as Request{method=GET,
      // url=..., headers=[a:1]}.
      if (!tags.isEmpty()) {
         builder.append(", tags=");
         builder.append(tags);
      }

      builder.append('}');
      return builder.toString();
   }
}
