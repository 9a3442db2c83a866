/*
 * A library singleton that the provider factory hands out as it is (StaticDefault.INSTANCE); nothing in
 * the app reads a member of it.
 */
package unnamed;

public final class StaticDefault {
    public static final StaticDefault INSTANCE = new StaticDefault();

    private StaticDefault() {
    }
}
