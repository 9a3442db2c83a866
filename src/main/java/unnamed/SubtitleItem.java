/*
 * One subtitle language offered for download: its code and its display name.
 */
package unnamed;

public final class SubtitleItem {
    public final String languageCode;
    public final String languageName;
    /** Whether the language is one of the item's language profile. */
    public boolean preferred;

    public SubtitleItem(String languageCode, String languageName) {
        this.languageCode = languageCode;
        this.languageName = languageName;
    }
}
