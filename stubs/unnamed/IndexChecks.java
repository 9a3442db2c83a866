/*
 * Stands in for the kotlin stdlib's index- and count-overflow checks (CollectionsKt.throwIndexOverflow, throwCountOverflow) under
 * the name the code calls it by.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
