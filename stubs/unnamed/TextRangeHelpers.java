/*
 * Stands in for Compose's TextRange equality on the packed form: two ranges are equal when their
 * start and end are.
 */
package unnamed;

public final class TextRangeHelpers {
    private TextRangeHelpers() {
    }

    public static boolean equalRanges(long first, long second) {
        return first == second;
    }
}
