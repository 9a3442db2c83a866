/*
 * Wraps a shared ReleaseSessionState and reads and writes it only while holding the state's lock.
 */
package unnamed;

public final class ReleaseSession implements Releasable {
    public ReleaseSessionState session;

    public final void releaseIfOpen() {
        ReleaseSessionState releaseSessionState = this.session;
        synchronized (releaseSessionState.lock) {
            // Release proceeds only in state 5; every other state leaves the session untouched.
            if (releaseSessionState.state == 5) {
                releaseSessionState.finishRelease(releaseSessionState.releaseTarget);
            }
        }
    }

    @Override
    public final Object schedule(Completer completer) {
        ReleaseSessionState releaseSessionState = this.session;
        String description;
        synchronized (releaseSessionState.lock) {
            // A completer is accepted only once; a second call fails the state check.
            SetUtils.checkState("Release completer expected to be null", releaseSessionState.releaseCompleter == null);
            releaseSessionState.releaseCompleter = completer;
            description = "Release[session=" + releaseSessionState + "]";
        }
        return description;
    }
}
