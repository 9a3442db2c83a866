/*
 * Holds one torrent as a server reports it, with public mutable fields for speeds, peer counts,
 * limits and metadata. getKey joins the owning server's id with the hash, and getState folds the
 * raw state string into a few TorrentState groups. equals, hashCode and toString each cover every
 * field, so a field added to the class must be added to all three.
 */
package unnamed;

import java.util.ArrayList;

public final class Torrent {
    public String category;
    public int peersTotal;
    public String savePath;
    public String state;
    public double progress;
    public double ratio;
    public double ratioLimit;
    public ServerConfig server;
    public String hash;
    public String name;
    public long dlSpeed;
    public long upSpeed;
    public int seeds;
    public int seedsTotal;
    public int peers;
    /**
     * Compared with equals and hashed with hashCode, so it must be non-null; ArrayList equality
     * depends on order, so the same tags in another order make two torrents unequal.
     */
    public ArrayList tags;
    public long size;
    /**
     * Boxed so it can be null; hashCode counts a null eta as 0.
     */
    public Long eta;
    public int priority;
    public long dlLimit;
    public long upLimit;
    public long addedOn;
    public boolean forceStart;
    public int seedingTimeLimit;
    public int inactiveSeedingTimeLimit;

    /**
     * Gives a key that stays distinct across servers: server id "a" and hash "ff" give "a:ff",
     * while the same hash on server "b" gives "b:ff". server must be non-null.
     */
    public final String getKey() {
        return this.server.id + ":" + this.hash;
    }

    /**
     * The status the torrent is shown under, from the state string qBittorrent reports: the
     * downloading states (metadata and forced ones too), seeding, stopped (paused), queued,
     * checking (and moving), stalled and errored (and missing files); any other state is unknown.
     */
    public final TorrentStatus status() {
        switch (state == null ? "" : state) {
            case "downloading":
            case "metaDL":
            case "forcedDL":
            case "forcedMetaDL":
            case "allocating":
                return TorrentStatus.DOWNLOADING;
            case "uploading":
            case "forcedUP":
                return TorrentStatus.SEEDING;
            case "pausedUP":
            case "pausedDL":
            case "stoppedUP":
            case "stoppedDL":
                return TorrentStatus.STOPPED;
            case "queuedUP":
            case "queuedDL":
                return TorrentStatus.QUEUED;
            case "checkingUP":
            case "checkingDL":
            case "checkingResumeData":
            case "moving":
                return TorrentStatus.CHECKING;
            case "stalledUP":
            case "stalledDL":
                return TorrentStatus.STALLED;
            case "error":
            case "missingFiles":
                return TorrentStatus.ERROR;
            default:
                return TorrentStatus.UNKNOWN;
        }
    }

    public String getServerId() {
        return this.server.id;
    }

    /** The same as getKey: the torrent list tells torrents apart by it. */
    public final String id() {
        return getKey();
    }

    /**
     * state must be non-null, because a switch on a null String throws NullPointerException. Any
     * string not listed below maps to OTHER.
     */
    public final TorrentState getState() {
        TorrentStateCompanion torrentStateCompanion = TorrentState.Companion;
        String str = this.state;
        torrentStateCompanion.getClass();
        switch (str) {
            // Allocating and moving count as checking, along with the three checking states.
            case "checkingDL", "checkingUP", "checkingResumeData", "allocating", "moving" -> {
                return TorrentState.CHECKING;
            }
            case "downloading", "metaDL", "forcedMetaDL", "forcedDL" -> {
                return TorrentState.DOWNLOADING;
            }
            case "uploading", "forcedUP" -> {
                return TorrentState.SEEDING;
            }
            case "stalledDL", "stalledUP" -> {
                return TorrentState.STALLED;
            }
            // Paused and stopped spellings both map to STOPPED.
            case "pausedUP", "pausedDL", "stoppedDL", "stoppedUP" -> {
                return TorrentState.STOPPED;
            }
            case "queuedUP", "queuedDL" -> {
                return TorrentState.QUEUED;
            }
            case "error", "missingFiles" -> {
                return TorrentState.ERROR;
            }
            default -> {
                return TorrentState.OTHER;
            }
        }
    }

    /**
     * Value equality over all 25 fields. name, state, category and tags are compared with equals
     * and must be non-null on this object; server, hash, eta and savePath go through
     * JsonUtils.areEqual. Doubles use Double.compare, so NaN equals NaN but 0.0 and -0.0 differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Torrent)) {
                return false;
            }
            Torrent torrent = (Torrent) obj;
            if (!JsonUtils.areEqual(this.server, torrent.server) || !JsonUtils.areEqual(this.hash, torrent.hash) || !this.name.equals(torrent.name) || !this.state.equals(torrent.state) || Double.compare(this.progress, torrent.progress) != 0 || this.dlSpeed != torrent.dlSpeed || this.upSpeed != torrent.upSpeed || Double.compare(this.ratio, torrent.ratio) != 0 || this.seeds != torrent.seeds || this.seedsTotal != torrent.seedsTotal || this.peers != torrent.peers || this.peersTotal != torrent.peersTotal || !this.category.equals(torrent.category) || !this.tags.equals(torrent.tags) || this.size != torrent.size || !JsonUtils.areEqual(this.eta, torrent.eta) || this.priority != torrent.priority || this.dlLimit != torrent.dlLimit || this.upLimit != torrent.upLimit || this.addedOn != torrent.addedOn || this.forceStart != torrent.forceStart || !JsonUtils.areEqual(this.savePath, torrent.savePath) || Double.compare(this.ratioLimit, torrent.ratioLimit) != 0 || this.seedingTimeLimit != torrent.seedingTimeLimit || this.inactiveSeedingTimeLimit != torrent.inactiveSeedingTimeLimit) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, with multiplier 31, so equal torrents get
     * equal hashes. server.hashCode is called directly, so server must be non-null; eta and
     * savePath add 0 when null.
     */
    @Override
    public final int hashCode() {
        int h0 = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.server.hashCode() * 31, 31, this.hash), 31, this.name), 31, this.state);
        // Double.hashCode agrees with the Double.compare used in equals, so NaN and signed zeros
        // hash the way they compare.
        int h1 = (Double.hashCode(this.progress) + h0) * 31;
        int h2 = HashUtils.mixLong(this.dlSpeed, h1, 31);
        int h3 = HashUtils.mixLong(this.upSpeed, h2, 31);
        int h4 = (Double.hashCode(this.ratio) + h3) * 31;
        int h5 = HashUtils.mixInt(this.seeds, h4, 31);
        int h6 = HashUtils.mixInt(this.seedsTotal, h5, 31);
        int h7 = HashUtils.mixInt(this.peers, h6, 31);
        int h8 = HashUtils.mixString(HashUtils.mixInt(this.peersTotal, h7, 31), 31, this.category);
        int h9 = HashUtils.mixLong(this.size, (this.tags.hashCode() + h8) * 31, 31);
        Long l = this.eta;
        int h10 = HashUtils.mixLong(this.upLimit, HashUtils.mixLong(this.dlLimit, HashUtils.mixInt(this.priority, (h9 + (l == null ? 0 : l.hashCode())) * 31, 31), 31), 31);
        int h11 = HashUtils.mixLong(this.addedOn, h10, 31);
        int h12 = HashUtils.mixBoolean(h11, 31, this.forceStart);
        String str = this.savePath;
        return Integer.hashCode(this.inactiveSeedingTimeLimit) + HashUtils.mixInt(this.seedingTimeLimit, (Double.hashCode(this.ratioLimit) + ((h12 + (str != null ? str.hashCode() : 0)) * 31)) * 31, 31);
    }

    /**
     * Copies every field into a local, then appends them as "Torrent(server=…, hash=…, …)". Null
     * fields print as "null".
     */
    @Override
    public final String toString() {
        ServerConfig serverConfig = this.server;
        String str = this.hash;
        String str2 = this.name;
        String str3 = this.state;
        double d = this.progress;
        long j = this.dlSpeed;
        long j2 = this.upSpeed;
        double d2 = this.ratio;
        int i = this.seeds;
        int i2 = this.seedsTotal;
        int i3 = this.peers;
        int i4 = this.peersTotal;
        String str4 = this.category;
        ArrayList arrayList = this.tags;
        long j3 = this.size;
        Long l = this.eta;
        int i5 = this.priority;
        long j4 = this.dlLimit;
        long j5 = this.upLimit;
        long j6 = this.addedOn;
        boolean z = this.forceStart;
        String str5 = this.savePath;
        double d3 = this.ratioLimit;
        int i6 = this.seedingTimeLimit;
        int i7 = this.inactiveSeedingTimeLimit;
        StringBuilder sb = new StringBuilder("Torrent(server=");
        sb.append(serverConfig);
        sb.append(", hash=");
        sb.append(str);
        sb.append(", name=");
        // Gets name, the state label, state and the progress label in the order they appear in the
        // output.
        HashUtils.appendFields(sb, str2, ", state=", str3, ", progress=");
        sb.append(d);
        sb.append(", dlSpeed=");
        sb.append(j);
        sb.append(", upSpeed=");
        sb.append(j2);
        sb.append(", ratio=");
        sb.append(d2);
        sb.append(", seeds=");
        sb.append(i);
        sb.append(", seedsTotal=");
        sb.append(i2);
        sb.append(", peers=");
        sb.append(i3);
        sb.append(", peersTotal=");
        sb.append(i4);
        sb.append(", category=");
        sb.append(str4);
        sb.append(", tags=");
        sb.append(arrayList);
        sb.append(", size=");
        sb.append(j3);
        sb.append(", eta=");
        sb.append(l);
        sb.append(", priority=");
        sb.append(i5);
        sb.append(", dlLimit=");
        sb.append(j4);
        sb.append(", upLimit=");
        sb.append(j5);
        sb.append(", addedOn=");
        sb.append(j6);
        sb.append(", forceStart=");
        sb.append(z);
        sb.append(", savePath=");
        sb.append(str5);
        sb.append(", ratioLimit=");
        sb.append(d3);
        sb.append(", seedingTimeLimit=");
        sb.append(i6);
        sb.append(", inactiveSeedingTimeLimit=");
        sb.append(i7);
        sb.append(")");
        return sb.toString();
    }
}
