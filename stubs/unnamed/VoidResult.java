/*
 * Stands in for kotlin.Unit under another decompiled name: both names of the one value are the
 * real kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = INSTANCE;

    private VoidResult() {
    }
}
