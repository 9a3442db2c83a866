/*
 * Fills the search-and-replace fields (search text, replacement, regex switch) from pasted text.
 * No code here reaches it (TaskRunner kind 4 is never made) and what the pasted text holds is not
 * known, so it is not written: calling it throws.
 */
package unnamed;

public final class SearchReplace {
    private SearchReplace() {
    }

    public static void applyPasted(db2 search, db2 replace, db2 useRegex, String text) {
        throw new UnsupportedOperationException("Filling search and replace from pasted text is not written");
    }
}
