/*
 * A library singleton that the provider factory hands out as it is (InitialValue.INSTANCE); nothing in
 * the app reads a member of it.
 */
package unnamed;

public final class InitialValue {
    public static final InitialValue INSTANCE = new InitialValue();

    private InitialValue() {
    }
}
