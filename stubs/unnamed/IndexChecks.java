/*
 * Stands in for the kotlin stdlib's index-overflow check (CollectionsKt.throwIndexOverflow) under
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
}
