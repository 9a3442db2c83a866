/*
 * Immutable record of one file offered for import: its raw JSON, path, name, size, quality and
 * rejection list, plus an optional movie match or series match (ids, titles, season, episode ids
 * and label). copy builds a new instance that always keeps the first six fields and takes the
 * match fields either from its arguments or from the source, as a bit mask decides. equals,
 * hashCode and toString all cover the same thirteen fields in declaration order, so two records
 * with equal fields are equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

public final class ImportFile {
    public final JsonObject raw;
    public final String path;
    public final String name;
    /**
     * Byte count read straight from the constructor argument; no range is enforced, so zero or
     * negative values are stored as given.
     */
    public final long size;
    public final String quality;
    /**
     * Raw list; nothing here checks its element type. equals and hashCode call methods on it
     * directly, so it must not be null.
     */
    public final List rejections;
    /**
     * The movie and series fields are all nullable, because a file may match a movie, a series or
     * nothing. equals and hashCode handle null for these fields.
     */
    public final Integer movieId;
    public final String movieTitle;
    public final Integer seriesId;
    public final String seriesTitle;
    public final Integer seasonNumber;
    public final List<Integer> episodeIds;
    public final String episodeLabel;

    public ImportFile(JsonObject raw, String path, String name, long size, String quality, List rejections, Integer movieId, String movieTitle, Integer seriesId, String seriesTitle, Integer seasonNumber, List episodeIds, String episodeLabel) {
        this.raw = raw;
        this.path = path;
        this.name = name;
        this.size = size;
        this.quality = quality;
        this.rejections = rejections;
        this.movieId = movieId;
        this.movieTitle = movieTitle;
        this.seriesId = seriesId;
        this.seriesTitle = seriesTitle;
        this.seasonNumber = seasonNumber;
        this.episodeIds = episodeIds;
        this.episodeLabel = episodeLabel;
    }

    // Each set bit (0x40 .. 0x1000) in mask keeps the original value of the matching field instead of the argument.
    public static ImportFile copy(ImportFile file, Integer movieId, String movieTitle, Integer seriesId, String seriesTitle, Integer seasonNumber,
            ArrayList episodeIds, String episodeLabel, int mask) {
        // The first six fields are never taken from arguments, so copy can only change the match
        // fields.
        JsonObject raw = file.raw;
        String path = file.path;
        String name = file.name;
        long size = file.size;
        String quality = file.quality;
        List rejections = file.rejections;
        // Example: mask 0xC0 (0x40 | 0x80) keeps the old movieId and movieTitle and takes every
        // series argument. Mask 0 takes all seven arguments, nulls included, which clears any
        // field passed as null.
        Integer newMovieId = (mask & 0x40) != 0 ? file.movieId : movieId;
        String newMovieTitle = (mask & 0x80) != 0 ? file.movieTitle : movieTitle;
        Integer newSeriesId = (mask & 0x100) != 0 ? file.seriesId : seriesId;
        String newSeriesTitle = (mask & 0x200) != 0 ? file.seriesTitle : seriesTitle;
        Integer newSeasonNumber = (mask & 0x400) != 0 ? file.seasonNumber : seasonNumber;
        // The argument is an ArrayList but the field is a List, so a kept value can be any List.
        List newEpisodeIds = (mask & 0x800) != 0 ? file.episodeIds : episodeIds;
        String newEpisodeLabel = (mask & 0x1000) != 0 ? file.episodeLabel : episodeLabel;
        return new ImportFile(raw, path, name, size, quality, rejections, newMovieId, newMovieTitle, newSeriesId, newSeriesTitle,
                newSeasonNumber, newEpisodeIds, newEpisodeLabel);
    }

    @Override
    public final boolean equals(Object o) {
        // Same instance returns true at once. Any non-ImportFile, including null, returns false.
        if (this != o) {
            if (o instanceof ImportFile) {
                ImportFile other = (ImportFile) o;
                // path, name and rejections are dereferenced here, so these must be non-null on
                // this instance.
                if (Intrinsics.areEqual(raw, other.raw) && path.equals(other.path) && name.equals(other.name) && size == other.size
                        && Intrinsics.areEqual(quality, other.quality) && rejections.equals(other.rejections)
                        && Intrinsics.areEqual(movieId, other.movieId) && Intrinsics.areEqual(movieTitle, other.movieTitle)
                        && Intrinsics.areEqual(seriesId, other.seriesId) && Intrinsics.areEqual(seriesTitle, other.seriesTitle)
                        && Intrinsics.areEqual(seasonNumber, other.seasonNumber) && Intrinsics.areEqual(episodeIds, other.episodeIds)
                        && Intrinsics.areEqual(episodeLabel, other.episodeLabel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is built in the same field order as equals, multiplying by 31 between steps. A null
        // nullable field adds 0, so for quality == null step 81 just multiplies withSize by 31.
        int hash = HashCodes.mixString(HashCodes.mixString(raw.hashCode() * 31, 31, path), 31, name);
        int withSize = HashCodes.mixLong(size, hash, 31);
        int result = (withSize + (quality == null ? 0 : quality.hashCode())) * 31;
        result = HashCodes.mixList(rejections, result, 31);
        result = (result + (movieId == null ? 0 : movieId.hashCode())) * 31;
        result = (result + (movieTitle == null ? 0 : movieTitle.hashCode())) * 31;
        result = (result + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
        result = (result + (seriesTitle == null ? 0 : seriesTitle.hashCode())) * 31;
        result = (result + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        result = HashCodes.mixList(episodeIds, result, 31);
        // The last field is added without a final multiply by 31.
        return result + (episodeLabel != null ? episodeLabel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ImportFile(raw=" + raw + ", path=" + path + ", name=" + name + ", size=" + size + ", quality=" + quality
                + ", rejections=" + rejections + ", movieId=" + movieId + ", movieTitle=" + movieTitle + ", seriesId=" + seriesId + ", seriesTitle="
                + seriesTitle + ", seasonNumber=" + seasonNumber + ", episodeIds=" + episodeIds + ", episodeLabel=" + episodeLabel + ")";
    }
}
