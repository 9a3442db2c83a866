/*
 * One of the decompiled code's names for the vector path builder (see PathBuilder): the icon code
 * starts a path with UrlBuilder.startPathAt and draws on it with the PathBuilder calls. Its other
 * merged role is OkHttp's Headers.Builder: entries holds the names and values in turn, as
 * StringPairs.newBuilder fills it.
 */
package unnamed;

import java.util.ArrayList;

public class HeadersBuilder extends PathBuilder {
    public final ArrayList<String> entries = new ArrayList<>();

    public HeadersBuilder(byte kind) {
        super(kind);
    }
}
