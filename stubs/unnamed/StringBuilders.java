/*
 * A toString step the Kotlin compiler emits for data classes: appendAndClose appends the last
 * field and the closing text and returns the finished string.
 */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, int value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
