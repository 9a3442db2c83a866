/*
 * One season of a series as its detail screen lists it: the season number, whether it is
 * monitored, and how many of its episodes have files (count) out of how many there are (total), and the size of its files (sizeBytes).
 * The Sonarr client's SeasonStats is one (its episode file count and episode count).
 */
package unnamed;

public class MovieMonitorState {
    public final int seasonNumber;
    public final boolean monitored;
    public final int count;
    public final int total;
    public final long sizeBytes;

    public MovieMonitorState(int seasonNumber, boolean monitored, int count, int total, long sizeBytes) {
        this.seasonNumber = seasonNumber;
        this.monitored = monitored;
        this.count = count;
        this.total = total;
        this.sizeBytes = sizeBytes;
    }
}
