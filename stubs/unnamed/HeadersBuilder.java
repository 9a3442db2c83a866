/*
 * One of the decompiled code's names for the vector path builder (see PathBuilder): the icon code
 * starts a path with UrlBuilder.startPathAt and draws on it with the PathBuilder calls.
 */
package unnamed;

public class HeadersBuilder extends PathBuilder {
    public HeadersBuilder(byte kind) {
        super(kind);
    }
}
