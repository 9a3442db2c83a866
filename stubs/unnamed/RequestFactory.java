/*
 * Stands in for the helper class into which R8 merged the toString tail of the app's value objects
 * (finishString: the last field's value and the closing text appended, then the whole text). Its other
 * members that left-out files call are not here yet.
 */
package unnamed;

public final class RequestFactory {
    private RequestFactory() {
    }

    public static String finishString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
