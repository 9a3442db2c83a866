/*
 * The item a subtitle search is for: a movie (mediaId) or an episode (seriesId and episodeId),
 * with its title and another title to search by; the ids a kind does not use are null.
 */
package unnamed;

public final class SubtitleTarget {
    public final Integer mediaId;
    public final Integer seriesId;
    public final Integer episodeId;
    public final String title;
    public final String altTitle;

    public SubtitleTarget(Integer mediaId, Integer seriesId, Integer episodeId, String title, String altTitle) {
        this.mediaId = mediaId;
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.title = title;
        this.altTitle = altTitle;
    }
}
