/*
 * Thrown by ServerConfigParser when pasted server JSON cannot be read as a whole: the message says
 * why ("empty", "not json", "no servers").
 */
package unnamed;

public final class ServerConfigException extends IllegalArgumentException {
    public ServerConfigException(String message) {
        super(message);
    }
}
