/*
 * A plain data record for one movie file and its media attributes, with value-based toString,
 * hashCode and equals over all seventeen fields. The three methods read the fields in declaration
 * order. Null reference fields add 0 to the hash instead of throwing, and equals routes every
 * reference field through FloatArrays.equalsNullSafe. A change to the field list has to be made in
 * all three methods, or equal records could hash differently.
 */
package unnamed;

import java.time.Instant;

public final class MovieFile {
    public int id;
    public String relativePath;
    public long size;
    public String quality;
    public String releaseGroup;
    public String edition;
    public String videoCodec;
    public String videoDynamicRange;
    public String resolution;
    public String audioCodec;
    public Double audioChannels;
    public String audioLanguages;
    public String subtitles;
    public String runTime;
    public Instant dateAdded;
    public Integer customFormatScore;
    public boolean cutoffNotMet;

    @Override // java.lang.Object
    public final String toString() {
        // Every field is copied into a local first, so each is read exactly once while the string
        // is built.
        int i = this.id;
        String str = this.relativePath;
        long j = this.size;
        String str2 = this.quality;
        String str3 = this.releaseGroup;
        String str4 = this.edition;
        String str5 = this.videoCodec;
        String str6 = this.videoDynamicRange;
        String str7 = this.resolution;
        String str8 = this.audioCodec;
        Double d = this.audioChannels;
        String str9 = this.audioLanguages;
        String str10 = this.subtitles;
        String str11 = this.runTime;
        Instant instant = this.dateAdded;
        Integer num = this.customFormatScore;
        boolean z = this.cutoffNotMet;
        // The output has the form MovieFile(id=…, relativePath=…, …, cutoffNotMet=…); a null field
        // is appended as the text "null" by StringBuilder.
        StringBuilder sb = new StringBuilder("MovieFile(id=");
        sb.append(i);
        sb.append(", relativePath=");
        sb.append(str);
        sb.append(", size=");
        sb.append(j);
        sb.append(", quality=");
        sb.append(str2);
        // Consecutive pairs are passed to HashUtils.appendPairs in field order, so the labels stay
        // in declaration order.
        HashUtils.appendPairs(sb, ", releaseGroup=", str3, ", edition=", str4);
        HashUtils.appendPairs(sb, ", videoCodec=", str5, ", videoDynamicRange=", str6);
        HashUtils.appendPairs(sb, ", resolution=", str7, ", audioCodec=", str8);
        sb.append(", audioChannels=");
        sb.append(d);
        sb.append(", audioLanguages=");
        sb.append(str9);
        HashUtils.appendPairs(sb, ", subtitles=", str10, ", runTime=", str11);
        sb.append(", dateAdded=");
        sb.append(instant);
        sb.append(", customFormatScore=");
        sb.append(num);
        sb.append(", cutoffNotMet=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode(id) is id itself; for example, id 3 with a null relativePath gives (3 ×
        // 31 + 0) × 31 = 2883.
        int hashCode = ((Integer.hashCode(this.id) * 31) + (this.relativePath == null ? 0 : this.relativePath.hashCode())) * 31;
        // size is folded in through HashUtils.combine with multiplier 31 rather than inline.
        int combined = HashUtils.combine(this.size, hashCode, 31);
        int hash = (combined + (this.quality == null ? 0 : this.quality.hashCode())) * 31;
        hash = (hash + (this.releaseGroup == null ? 0 : this.releaseGroup.hashCode())) * 31;
        hash = (hash + (this.edition == null ? 0 : this.edition.hashCode())) * 31;
        hash = (hash + (this.videoCodec == null ? 0 : this.videoCodec.hashCode())) * 31;
        String str = this.videoDynamicRange;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hash = (hash + (this.resolution == null ? 0 : this.resolution.hashCode())) * 31;
        hash = (hash + (this.audioCodec == null ? 0 : this.audioCodec.hashCode())) * 31;
        Double d = this.audioChannels;
        // Double.hashCode is derived from the value's bit pattern, so a null audioChannels
        // contributes 0 instead.
        hash = (hash + (d == null ? 0 : d.hashCode())) * 31;
        hash = (hash + (this.audioLanguages == null ? 0 : this.audioLanguages.hashCode())) * 31;
        String str2 = this.subtitles;
        hash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        hash = (hash + (this.runTime == null ? 0 : this.runTime.hashCode())) * 31;
        Instant instant = this.dateAdded;
        hash = (hash + (instant == null ? 0 : instant.hashCode())) * 31;
        Integer num = this.customFormatScore;
        hash = (hash + (num != null ? num.hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.cutoffNotMet) + hash;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity shortcut skips the field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so no explicit null check is needed.
        if (!(obj instanceof MovieFile)) {
            return false;
        }
        MovieFile movieFile = (MovieFile) obj;
        // The fields are compared in declaration order and the check stops at the first mismatch;
        // id, size and cutoffNotMet use direct comparison, and every reference field uses
        // FloatArrays.equalsNullSafe.
        if (this.id != movieFile.id || !FloatArrays.equalsNullSafe(this.relativePath, movieFile.relativePath) || this.size != movieFile.size || !FloatArrays.equalsNullSafe(this.quality, movieFile.quality) || !FloatArrays.equalsNullSafe(this.releaseGroup, movieFile.releaseGroup) || !FloatArrays.equalsNullSafe(this.edition, movieFile.edition) || !FloatArrays.equalsNullSafe(this.videoCodec, movieFile.videoCodec) || !FloatArrays.equalsNullSafe(this.videoDynamicRange, movieFile.videoDynamicRange) || !FloatArrays.equalsNullSafe(this.resolution, movieFile.resolution) || !FloatArrays.equalsNullSafe(this.audioCodec, movieFile.audioCodec) || !FloatArrays.equalsNullSafe(this.audioChannels, movieFile.audioChannels) || !FloatArrays.equalsNullSafe(this.audioLanguages, movieFile.audioLanguages) || !FloatArrays.equalsNullSafe(this.subtitles, movieFile.subtitles) || !FloatArrays.equalsNullSafe(this.runTime, movieFile.runTime) || !FloatArrays.equalsNullSafe(this.dateAdded, movieFile.dateAdded) || !FloatArrays.equalsNullSafe(this.customFormatScore, movieFile.customFormatScore) || this.cutoffNotMet != movieFile.cutoffNotMet) {
            return false;
        }
        return true;
    }
}
