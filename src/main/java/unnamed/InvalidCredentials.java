/*
 * A probe outcome: qBittorrent refused the username and password.
 */
package unnamed;

public final class InvalidCredentials implements ErrorInfo {
    public static final InvalidCredentials INSTANCE = new InvalidCredentials();

    private InvalidCredentials() {
    }

    @Override
    public String toString() {
        return "Invalid username or password";
    }
}
