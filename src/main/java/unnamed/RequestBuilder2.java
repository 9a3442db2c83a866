/*
 * Holds HTTP request data. newBuilder copies the url, method, body, tags and headers into a fresh
 * RequestBuilder, and toString renders the method, url, headers and tags in a compact form.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestBuilder2 {
   public HttpUrl url;
   public String method;
   public StringPairs headers;
   public Payload body;
   public Map tags;
   public CacheControl cacheControl;

   public final RequestBuilder newBuilder() {
      RequestBuilder builder = new RequestBuilder();
      // This first map is always replaced below; either way the builder gets its own
      // LinkedHashMap, so changing tags on the builder never changes this object's map.
      builder.tags = new LinkedHashMap<>();
      builder.url = this.url;
      builder.method = this.method;
      builder.body = this.body;
      Map tags = this.tags;
      builder.tags = tags.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(tags);
      // The headers are converted through their own newBuilder, so the builder holds an editable
      // header set and not this object's instance.
      builder.headers = this.headers.newBuilder();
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
      StringPairs headers = this.headers;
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
               CollectionErrors.throwIndexOverflow();
               throw null;
            }

            FormField field = (FormField)item;
            String name = (String)field.first;
            String value = (String)field.second;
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
