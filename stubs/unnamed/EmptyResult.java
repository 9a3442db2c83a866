/*
 * Stands in for kotlin.Unit under the name the provider factory reads it by: the one value is the
 * real kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class EmptyResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyResult() {
    }
}
