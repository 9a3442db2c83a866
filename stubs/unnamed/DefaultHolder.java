/*
 * Keeps the shared DefaultKey that DefaultValueProvider reads before handing out a local's default.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultKey defaultKey = new DefaultKey();

    private DefaultHolder() {
    }
}
