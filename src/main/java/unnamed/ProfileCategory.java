/*
 * The two kinds of profile the profiles screen edits: quality profiles and custom formats.
 */
package unnamed;

public enum ProfileCategory {
    QUALITY,
    CUSTOM_FORMAT
}
