/*
 * Stands in for Compose foundation's TextLayoutResultProxy: the layout a text field's state keeps, whose
 * result is the laid-out text (TextLayoutResult, as TextLayoutHolder). The decompiled selection code gives
 * this type the name TorrentState, which is the app's enum of torrent states.
 */
package unnamed;

public final class TextLayoutResultProxy {
    public final TextLayoutHolder result;

    public TextLayoutResultProxy(TextLayoutHolder result) {
        this.result = result;
    }
}
