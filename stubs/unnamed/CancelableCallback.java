/*
 * Stands in for CameraX's Cancellable: cancel stops what it stands for.
 */
package unnamed;

public interface CancelableCallback {
    void cancel();
}
