/*
 * Tells a font request callback why there is no typeface (androidx.core's CallbackWithHandler step).
 */
package unnamed;

public final class FailureTask implements Runnable {
    public WorkCallback callback;
    public int resultCode;

    @Override
    public final void run() {
        callback.onTypefaceRequestFailed(resultCode);
    }
}
