/*
 * The orders the release list can be sorted in; the chosen one is kept by name. ENTRIES lists them in
 * order for the sort chips.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum ReleaseSortOrder {
    NEWEST,
    OLDEST,
    NAME,
    VERSION,
    LARGEST;

    public static final List<ReleaseSortOrder> ENTRIES = Arrays.asList(values());
}
