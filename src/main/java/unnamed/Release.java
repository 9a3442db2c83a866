/*
 * Value class for one release record: the raw JSON object plus parsed fields such as guid,
 * indexer, size, peer counts, quality scores, custom formats, rejection state and languages.
 * equals, hashCode and toString cover all twenty fields in declaration order, so two releases are
 * equal only when every field matches, including raw. Nullable fields go through
 * FloatArrays.equalsSafe and hash to 0 when null. guid, title, customFormats, rejections and
 * languages are dereferenced directly and must be non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

public final class Release {

    /**
     * The source JSON. hashCode hashes it, so raw must be non-null before hashing
     * even though equals accepts null.
     */
    public JsonObject raw;
    public String guid;
    public int indexerId;
    public String title;
    public String indexer;
    public long size;
    /**
     * Boxed so that a missing value can be null; null hashes as 0 and compares equal only to null.
     */
    public Double ageHours;
    public Integer seeders;
    public Integer leechers;
    public String protocol;
    public String quality;
    public int qualityWeight;
    public int customFormatScore;
    public ArrayList customFormats;
    /**
     * rejected and temporarilyRejected are separate flags, and both take part in equality and
     * hashing.
     */
    public boolean rejected;
    public boolean temporarilyRejected;
    public List rejections;
    public int releaseWeight;
    public ArrayList languages;
    public String infoUrl;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        // Primitive fields compare with ==. Reference fields that may be null use equalsSafe. The
        // rest call equals directly and throw NullPointerException if this object's field is null.
        // The chain stops at the first mismatch.
        return FloatArrays.equalsSafe(this.raw, release.raw) && this.guid.equals(release.guid) && this.indexerId == release.indexerId && this.title.equals(release.title) && FloatArrays.equalsSafe(this.indexer, release.indexer) && this.size == release.size && FloatArrays.equalsSafe(this.ageHours, release.ageHours) && FloatArrays.equalsSafe(this.seeders, release.seeders) && FloatArrays.equalsSafe(this.leechers, release.leechers) && FloatArrays.equalsSafe(this.protocol, release.protocol) && FloatArrays.equalsSafe(this.quality, release.quality) && this.qualityWeight == release.qualityWeight && this.customFormatScore == release.customFormatScore && this.customFormats.equals(release.customFormats) && this.rejected == release.rejected && this.temporarilyRejected == release.temporarilyRejected && this.rejections.equals(release.rejections) && this.releaseWeight == release.releaseWeight && this.languages.equals(release.languages) && FloatArrays.equalsSafe(this.infoUrl, release.infoUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31 at
        // each step; the HashUtils helpers fold in the strings, ints, long, booleans and the
        // rejections list.
        int hashCodeStr = HashUtils.mixString(this.raw.hashCode() * 31, 31, this.guid);
        int mixString = HashUtils.mixString(HashUtils.mixInt(this.indexerId, hashCodeStr, 31), 31, this.title);
        String str = this.indexer;
        int hashCodeLong = HashUtils.mixLong(this.size, (mixString + (str == null ? 0 : str.hashCode())) * 31, 31);
        Double d = this.ageHours;
        // A null field contributes 0. For example, with ageHours null and seeders 5, the running
        // value gains 0, is multiplied by 31, gains 5, and is multiplied by 31 again.
        int hashCode = (hashCodeLong + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.seeders;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.leechers;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.protocol;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.quality;
        int hashCodeInt = HashUtils.mixInt(this.customFormatScore, HashUtils.mixInt(this.qualityWeight, (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31, 31), 31);
        int hashCodeBool = HashUtils.mixBoolean(HashUtils.mixBoolean((this.customFormats.hashCode() + hashCodeInt) * 31, 31, this.rejected), 31, this.temporarilyRejected);
        int hashCodeList = HashUtils.mixList(this.rejections, hashCodeBool, 31);
        int hashCodeWeight = HashUtils.mixInt(this.releaseWeight, hashCodeList, 31);
        int hashCode5 = (this.languages.hashCode() + hashCodeWeight) * 31;
        String str4 = this.infoUrl;
        // infoUrl is the last field, so it is added without a trailing multiply.
        return hashCode5 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        JsonObject jsonObject = this.raw;
        String str = this.guid;
        int i = this.indexerId;
        String str2 = this.title;
        String str3 = this.indexer;
        long j = this.size;
        Double d = this.ageHours;
        Integer num = this.seeders;
        Integer num2 = this.leechers;
        String str4 = this.protocol;
        String str5 = this.quality;
        int i2 = this.qualityWeight;
        int i3 = this.customFormatScore;
        ArrayList arrayList = this.customFormats;
        boolean z = this.rejected;
        boolean z2 = this.temporarilyRejected;
        List list = this.rejections;
        int i4 = this.releaseWeight;
        ArrayList arrayList2 = this.languages;
        String str6 = this.infoUrl;
        // Produces Release(raw=..., guid=..., ...) in field order, printing null fields as null.
        StringBuilder sb = new StringBuilder("Release(raw=");
        sb.append(jsonObject);
        sb.append(", guid=");
        sb.append(str);
        sb.append(", indexerId=");
        sb.append(i);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", indexer=");
        sb.append(str3);
        sb.append(", size=");
        sb.append(j);
        sb.append(", ageHours=");
        sb.append(d);
        sb.append(", seeders=");
        sb.append(num);
        sb.append(", leechers=");
        sb.append(num2);
        sb.append(", protocol=");
        sb.append(str4);
        sb.append(", quality=");
        sb.append(str5);
        sb.append(", qualityWeight=");
        sb.append(i2);
        sb.append(", customFormatScore=");
        sb.append(i3);
        sb.append(", customFormats=");
        sb.append(arrayList);
        sb.append(", rejected=");
        sb.append(z);
        sb.append(", temporarilyRejected=");
        sb.append(z2);
        sb.append(", rejections=");
        sb.append(list);
        sb.append(", releaseWeight=");
        sb.append(i4);
        sb.append(", languages=");
        sb.append(arrayList2);
        sb.append(", infoUrl=");
        sb.append(str6);
        sb.append(")");
        return sb.toString();
    }
}
