/*
 * A default value a composition local of the decompiled libraries starts with (DefaultValueProvider
 * hands it out); it carries nothing, the local's readers only compare it.
 */
package unnamed;

public final class DefaultObject {
    public static final DefaultObject INSTANCE = new DefaultObject();

    private DefaultObject() {
    }
}
