/*
 * Stands in for Kotlin's shared empty list (kotlin.collections.EmptyList) under the second name the
 * decompiled code reads: the same empty list as EmptyList.
 */
package unnamed;

public final class EmptyListValue extends EmptyList {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }
}
