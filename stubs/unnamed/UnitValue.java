/*
 * Stands in for kotlin.Unit under the other name the decompiled Java code uses: both names of the
 * one value are the real kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = INSTANCE;

    private UnitValue() {
    }
}
