/*
 * A default value a composition local of the decompiled libraries starts with (DefaultValueProvider
 * hands it out); it carries nothing, the local's readers only compare it.
 */
package unnamed;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();

    private NoOpHolder() {
    }
}
