/*
 * No-argument callback that makes sure mime type support is loaded and then sets the accepted
 * types on mimeTypeHolder. Kind 0 restricts them to the BitTorrent type and generic binary data;
 * any other kind accepts every type.
 */
package unnamed;

public final class TorrentMimeTypeSetter implements SuspendBlock {

    public final byte kind;
    public MimeTypeHolder mimeTypeHolder;

    public TorrentMimeTypeSetter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        MimeTypeHolder mimeTypeHolder = this.mimeTypeHolder;
        switch (this.kind) {
            case 0:
                MimeTypeSupport.ensureLoaded();
                mimeTypeHolder.setMimeTypes(new String[]{"application/x-bittorrent", "application/octet-stream"});
                return unit;
            default:
                MimeTypeSupport.ensureLoaded();
                mimeTypeHolder.setMimeTypes(new String[]{"*/*"});
                return unit;
        }
    }
}
