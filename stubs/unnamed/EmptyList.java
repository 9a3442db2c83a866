/*
 * Stands in for the kotlin stdlib's empty list (kotlin.collections.EmptyList): INSTANCE is
 * emptyList().
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
