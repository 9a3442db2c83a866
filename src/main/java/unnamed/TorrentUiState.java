package unnamed;

public final class TorrentUiState extends TorrentUiUtils {
    public long value;
}
