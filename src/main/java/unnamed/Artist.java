/*
 * Holds one artist record read from a server, with the server configuration it came from and the
 * raw JSON object, and gives it value semantics. equals compares every field, hashCode folds the
 * same fields in the same order with multiplier 31, and toString prints them all as Artist(...).
 * Instances are filled by assigning the public fields directly, with no constructor logic. Callers
 * must set the fields that equals and hashCode dereference before comparing or hashing.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

public final class Artist {
    public ServerConfig server;
    public JsonObject raw;
    public int artistId;
    public String name;
    public String sortName;
    public String disambiguation;
    public String overview;
    public String artistType;
    public String status;
    public boolean monitored;
    public String monitorNewItems;
    public int qualityProfileId;
    public int metadataProfileId;
    public String rootFolderPath;
    public String path;
    /**
     * Raw List values. equals and hashCode rely on the lists' own element equality, so the element
     * types need consistent equals and hashCode.
     */
    public List tags;
    public List genres;
    public Instant added;
    public int albumCount;
    public int trackFileCount;
    public int trackCount;
    /**
     * Held as a long so totals beyond int range fit. hashCode folds it through HashUtils.g rather
     * than the int helper used for the counts.
     */
    public long sizeOnDisk;
    /**
     * Boxed so a missing rating can be null. A null rating adds 0 to the hash.
     */
    public Double rating;
    public String nextAlbum;
    public Instant nextAlbumDate;
    public String foreignArtistId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Artist)) {
            return false;
        }
        Artist other = (Artist) obj;
        return JsonUtils.g(this.server, other.server) &&
                JsonUtils.g(this.raw, other.raw) &&
                this.artistId == other.artistId &&
                this.name.equals(other.name) &&
                this.sortName.equals(other.sortName) &&
                JsonUtils.g(this.disambiguation, other.disambiguation) &&
                JsonUtils.g(this.overview, other.overview) &&
                JsonUtils.g(this.artistType, other.artistType) &&
                this.status.equals(other.status) &&
                this.monitored == other.monitored &&
                this.monitorNewItems.equals(other.monitorNewItems) &&
                this.qualityProfileId == other.qualityProfileId &&
                this.metadataProfileId == other.metadataProfileId &&
                JsonUtils.g(this.rootFolderPath, other.rootFolderPath) &&
                JsonUtils.g(this.path, other.path) &&
                this.tags.equals(other.tags) &&
                this.genres.equals(other.genres) &&
                JsonUtils.g(this.added, other.added) &&
                this.albumCount == other.albumCount &&
                this.trackFileCount == other.trackFileCount &&
                this.trackCount == other.trackCount &&
                this.sizeOnDisk == other.sizeOnDisk &&
                JsonUtils.g(this.rating, other.rating) &&
                JsonUtils.g(this.nextAlbum, other.nextAlbum) &&
                JsonUtils.g(this.nextAlbumDate, other.nextAlbumDate) &&
                JsonUtils.g(this.foreignArtistId, other.foreignArtistId);
    }

    @Override
    public final int hashCode() {
        int hash = this.server.hashCode() * 31;
        hash = (this.raw.hashCode() + hash) * 31;
        hash = HashUtils.e(HashUtils.e(HashUtils.c(this.artistId, hash, 31), 31, this.name), 31, this.sortName);
        // A null disambiguation contributes nothing: with hash = 7 this step yields 7 * 31 = 217.
        hash = (hash + (this.disambiguation == null ? 0 : this.disambiguation.hashCode())) * 31;
        hash = (hash + (this.overview == null ? 0 : this.overview.hashCode())) * 31;
        hash = HashUtils.e(HashUtils.f(HashUtils.e((hash + (this.artistType == null ? 0 : this.artistType.hashCode())) * 31, 31, this.status), 31, this.monitored), 31, this.monitorNewItems);
        hash = HashUtils.c(this.qualityProfileId, hash, 31);
        hash = HashUtils.c(this.metadataProfileId, hash, 31);
        hash = (hash + (this.rootFolderPath == null ? 0 : this.rootFolderPath.hashCode())) * 31;
        hash = (hash + (this.path == null ? 0 : this.path.hashCode())) * 31;
        hash = HashUtils.i(this.tags, hash, 31);
        hash = HashUtils.i(this.genres, hash, 31);
        hash = (hash + (this.added == null ? 0 : this.added.hashCode())) * 31;
        hash = HashUtils.c(this.albumCount, hash, 31);
        hash = HashUtils.c(this.trackFileCount, hash, 31);
        hash = HashUtils.c(this.trackCount, hash, 31);
        hash = HashUtils.g(this.sizeOnDisk, hash, 31);
        hash = (hash + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        hash = (hash + (this.nextAlbum == null ? 0 : this.nextAlbum.hashCode())) * 31;
        hash = (hash + (this.nextAlbumDate == null ? 0 : this.nextAlbumDate.hashCode())) * 31;
        // The last field is added without the trailing * 31, so the result ends on that field's
        // hash.
        return hash + (this.foreignArtistId != null ? this.foreignArtistId.hashCode() : 0);
    }

    /**
     * Reads every field into locals first, then appends label and value pairs in declaration
     * order. The label is Artist, and artistId is printed as id. Null fields print as null through
     * StringBuilder.append.
     */
    public final String toString() {
        ServerConfig server = this.server;
        JsonObject raw = this.raw;
        int artistId = this.artistId;
        String name = this.name;
        String sortName = this.sortName;
        String disambiguation = this.disambiguation;
        String overview = this.overview;
        String artistType = this.artistType;
        String status = this.status;
        boolean monitored = this.monitored;
        String monitorNewItems = this.monitorNewItems;
        int qualityProfileId = this.qualityProfileId;
        int metadataProfileId = this.metadataProfileId;
        String rootFolderPath = this.rootFolderPath;
        String path = this.path;
        List tags = this.tags;
        List genres = this.genres;
        Instant added = this.added;
        int albumCount = this.albumCount;
        int trackFileCount = this.trackFileCount;
        int trackCount = this.trackCount;
        long sizeOnDisk = this.sizeOnDisk;
        Double rating = this.rating;
        String nextAlbum = this.nextAlbum;
        Instant nextAlbumDate = this.nextAlbumDate;
        String foreignArtistId = this.foreignArtistId;
        StringBuilder sb = new StringBuilder("Artist(server=");
        sb.append(server);
        sb.append(", raw=");
        sb.append(raw);
        sb.append(", id=");
        sb.append(artistId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", sortName=");
        // HashUtils.x is given value, label, value, label in the order they appear in the output;
        // keep that order when adding or moving fields.
        HashUtils.x(sb, sortName, ", disambiguation=", disambiguation, ", overview=");
        HashUtils.x(sb, overview, ", artistType=", artistType, ", status=");
        sb.append(status);
        sb.append(", monitored=");
        sb.append(monitored);
        sb.append(", monitorNewItems=");
        sb.append(monitorNewItems);
        sb.append(", qualityProfileId=");
        sb.append(qualityProfileId);
        sb.append(", metadataProfileId=");
        sb.append(metadataProfileId);
        sb.append(", rootFolderPath=");
        sb.append(rootFolderPath);
        sb.append(", path=");
        sb.append(path);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", genres=");
        sb.append(genres);
        sb.append(", added=");
        sb.append(added);
        sb.append(", albumCount=");
        sb.append(albumCount);
        sb.append(", trackFileCount=");
        sb.append(trackFileCount);
        sb.append(", trackCount=");
        sb.append(trackCount);
        sb.append(", sizeOnDisk=");
        sb.append(sizeOnDisk);
        sb.append(", rating=");
        sb.append(rating);
        sb.append(", nextAlbum=");
        sb.append(nextAlbum);
        sb.append(", nextAlbumDate=");
        sb.append(nextAlbumDate);
        sb.append(", foreignArtistId=");
        sb.append(foreignArtistId);
        sb.append(")");
        return sb.toString();
    }
}
