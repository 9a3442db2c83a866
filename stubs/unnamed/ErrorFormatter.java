/*
 * Stands in for kotlinx.serialization.json's decoding error message: at a known offset (0 or more)
 * the message says where, and the input, when given, is appended.
 */
package unnamed;

public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static String format(int offset, String message, Object path, Object input, Object hint) {
        StringBuilder text = new StringBuilder();
        if (offset >= 0) {
            text.append("Unexpected JSON token at offset ").append(offset).append(": ");
        }
        text.append(message);
        if (path != null) {
            text.append(" at path: ").append(path);
        }
        if (hint != null) {
            text.append("\n").append(hint);
        }
        if (input != null) {
            text.append("\nJSON input: ").append(input);
        }
        return text.toString();
    }
}
