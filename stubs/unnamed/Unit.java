/*
 * Stands in for kotlin.Unit as the decompiled Java code names it: every name of the one value is
 * the real kotlin.Unit.INSTANCE, so what a Java lambda returns is the Unit that Kotlin expects.
 */
package unnamed;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = INSTANCE;
    public static final kotlin.Unit a = INSTANCE;

    private Unit() {
    }
}
