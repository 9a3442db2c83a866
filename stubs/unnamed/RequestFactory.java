/*
 * Stands in for the helper class into which R8 merged the toString tail of the app's value objects
 * (finishString: the last field's value and the closing text appended, then the whole text), and
 * createRequest, a request with a JSON body (the editor's DELETE); wrap is a one-int value's whole
 * toString, joinWith a text value's. Its other members that left-out files call are not here yet.
 */
package unnamed;

public final class RequestFactory {
    private RequestFactory() {
    }

    /** A string resource read inside a replaceable group of its own key (UrlBuilder.groupedString). */
    public static String groupedString(Composer composer, int key, int id, Composer stringComposer, boolean node) {
        return UrlBuilder.groupedString(composer, key, id, stringComposer, node);
    }

    /** Tells the user that an action failed (UrlBuilder.showError: a long toast with what went wrong). */
    public static void showError(android.content.Context context, Throwable error, Object owner, int kind) {
        UrlBuilder.showError(context, error, owner, kind);
    }

    /** A request of the method with the JSON text as its body, from the builder (okhttp3's RequestBody). */
    public static okhttp3.Request createRequest(String json, okhttp3.MediaType mediaType, okhttp3.Request.Builder builder, String method) {
        return builder.method(method, okhttp3.RequestBody.Companion.create(json, mediaType)).build();
    }

    /** A value object's whole toString: the prefix, the int value and the suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A key of the prefix and an id ("err-" and "r1" give "err-r1"). */
    public static String prefixed(String prefix, String id) {
        return prefix + id;
    }

    /** A value object's toString: the prefix, its text and the suffix. */
    public static String joinWith(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String finishString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Ends an early exit of a restartable composable: closes the node (when isNode) and the
     * replaceable group it was emitted in, then the restart group, and gives its scope.
     */
    public static RestartScope finishScope(Composer composer, boolean isNode, boolean isGroupNode) {
        if (isNode) {
            composer.end(true);
        }
        composer.end(isGroupNode);
        return composer.endRestartGroup();
    }
}
