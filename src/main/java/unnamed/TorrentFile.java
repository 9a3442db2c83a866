/*
 * Value object for one file in a torrent, with field-wise equals, hashCode and toString.
 */
package unnamed;

public final class TorrentFile {
    public int index;
    public String name;
    public long size;
    public double progress;
    public int priority;

	@Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // progress is compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0. A null name throws NullPointerException here.
            if ((obj instanceof TorrentFile) && index == ((TorrentFile) obj).index && name.equals(((TorrentFile)obj).name) && size == ((TorrentFile) obj).size && Double.compare(progress, ((TorrentFile)obj).progress) == 0) {
                if (priority == ((TorrentFile)obj).priority) {
				return true;
			}
            }
            return false;
        }
        return true;
    }

	@Override
    public final int hashCode() {
		// Folds index, name, size, progress and priority in order with multiplier 31, the same
		// fields that equals compares.
		int hash = HashCodes.mixString(Integer.hashCode(index) * 31, 31, name);
		hash = HashCodes.mixLong(size, hash, 31);
		int result = (Double.hashCode(progress) + hash) * 31;
		return Integer.hashCode(priority) + result;
    }

	@Override
    public final String toString() {
		return StringBuilders.appendAndClose(new StringBuilder("TorrentFile(index=").append(index).append(", name=").append(name).append(", size=")
				.append(size).append(", progress=").append(progress).append(", priority="), priority, ")");
    }
}
