/*
 * One subtitle language offered for download: its code and its display name.
 */
package unnamed;

public final class SubtitleItem {
    public final String languageCode;
    public final String languageName;

    public SubtitleItem(String languageCode, String languageName) {
        this.languageCode = languageCode;
        this.languageName = languageName;
    }
}
