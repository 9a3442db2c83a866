/*
 * A failed load of a screen's data: error is what the request threw.
 */
package unnamed;

public final class LoadError implements ErrorState, ApiError {
    public final Throwable error;

    public LoadError(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "LoadError(" + error + ")";
    }
}
