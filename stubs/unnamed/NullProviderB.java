/*
 * A default value a composition local of the decompiled libraries starts with (DefaultValueProvider
 * hands it out); it carries nothing, the local's readers only compare it.
 */
package unnamed;

public final class NullProviderB {
    public static final NullProviderB INSTANCE = new NullProviderB();

    private NullProviderB() {
    }
}
