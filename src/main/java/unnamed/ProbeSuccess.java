/*
 * A probe that found the expected server; version is what the server reported, or null.
 */
package unnamed;

public final class ProbeSuccess implements ErrorInfo {
    public final String version;

    public ProbeSuccess(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return version == null ? "Connected" : "Connected (version " + version + ")";
    }
}
