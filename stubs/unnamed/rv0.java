/*
 * Kotlin's shared empty list (kotlin.collections.EmptyList) under its obfuscated decompiled name.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class rv0 {
    public static final List L = CollectionsKt.emptyList();

    private rv0() {
    }
}
