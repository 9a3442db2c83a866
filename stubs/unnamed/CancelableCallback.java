/*
 * A cancellable result callback (CameraX's Cancellable with the future callback it is merged with): told
 * the next result (onNext) or the failure (onError); cancel stops it.
 */
package unnamed;

public interface CancelableCallback {
    void cancel();

    void onError(Throwable throwable);

    void onNext(Object value);
}
