/*
 * Any other failure reaching the server; message is the exception's message or class name.
 */
package unnamed;

public final class NetworkError implements ErrorInfo {
    public String message;

    @Override
    public String toString() {
        return "Network error: " + message;
    }
}
