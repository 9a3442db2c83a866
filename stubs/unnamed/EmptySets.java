/*
 * Stands in for the kotlin stdlib's empty set (kotlin.collections.EmptySet): EMPTY is emptySet().
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySets {
    public static final Set EMPTY = SetsKt.emptySet();

    private EmptySets() {
    }
}
