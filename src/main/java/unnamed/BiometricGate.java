/*
 * The biometric prompt in progress, one for the process: the lock reset (ResumeBlock case 0) and the
 * fingerprint unlock (LockDialogs.askFingerprint) cancel the prompt recorded here before they show
 * a new one and record it with its attempt number and start time, so only the latest prompt's
 * answer counts. gate is the app lock's state the prompt opens.
 */
package unnamed;

import android.os.CancellationSignal;

public final class BiometricGate {
    public static final LockState gate = LockState.INSTANCE;
    public static CancellationSignal current;
    public static int attempt;
    public static long startedAt;

    private BiometricGate() {
    }
}
