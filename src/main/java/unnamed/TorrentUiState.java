package unnamed;

public final class TorrentUiState extends TorrentUiUtils {
    public long value;

    // A value holder gets no font request callbacks: TorrentUiUtils' three are left empty here.
    @Override
    public void onRequestFailed(int reason) {
    }

    @Override
    public void onRetrievalFailed(int reason) {
    }

    @Override
    public void onTypefaceRetrieved(android.graphics.Typeface typeface) {
    }
}
