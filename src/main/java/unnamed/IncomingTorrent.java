/*
 * Value type for a torrent given either as a link or as a file URI; equals, hashCode and toString
 * cover both fields.
 */
package unnamed;

public final class IncomingTorrent {
    public final String fileUri;
    public final String link;

    public IncomingTorrent(int i, String str, String str2) {
        // Bit 1 of i drops str and bit 2 drops str2. With i = 3 both fields end up null; with i =
        // 0 both arguments are kept.
        str = (i & 1) != 0 ? null : str;
        str2 = (i & 2) != 0 ? null : str2;
        this.link = str;
        this.fileUri = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingTorrent)) {
            return false;
        }
        IncomingTorrent incomingTorrent = (IncomingTorrent) obj;
        if (FloatArrays.areEqual(this.link, incomingTorrent.link) && FloatArrays.areEqual(this.fileUri, incomingTorrent.fileUri)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.link;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.fileUri;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return HashUtils.concat("IncomingTorrent(link=", this.link, ", fileUri=", this.fileUri, ")");
    }
}
