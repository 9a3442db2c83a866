/*
 * Stands in for kotlin.Unit under its obfuscated decompiled name: a is the real kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class g74 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private g74() {
    }
}
