/*
 * A probe outcome: the server asks for authentication (401 or 403), so the API key is missing or wrong.
 */
package unnamed;

public final class AuthRequired implements ErrorInfo {
    public static final AuthRequired INSTANCE = new AuthRequired();

    private AuthRequired() {
    }

    @Override
    public String toString() {
        return "Authentication required";
    }
}
