/*
 * A window size in pixels and in dp, each packed as a long (width high, height low).
 */
package unnamed;

public final class SizeResult {
    public final long pixelSize;
    public final Object dpSize;

    public SizeResult(long pixelSize, Object dpSize) {
        this.pixelSize = pixelSize;
        this.dpSize = dpSize;
    }
}
