/*
 * Any other failure reaching the server; message is the exception's message or class name, and it is
 * what the screens show, as they show other failures' messages ("HTTP 401"), or "Network error" when blank.
 */
package unnamed;

public final class NetworkError implements ErrorInfo {
    public String message;

    @Override
    public String toString() {
        return message == null || message.isEmpty() ? "Network error" : message;
    }
}
