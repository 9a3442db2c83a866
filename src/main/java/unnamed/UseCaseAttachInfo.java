/*
 * Record of one use case's session config, use-case config, stream spec and capture types. It also
 * holds mutable attached and active flags.
 */
package unnamed;

import java.util.List;

public final class UseCaseAttachInfo {
    /**
     * Both flags start false and are the only mutable state; the four data fields are fixed at
     * construction.
     */
    public boolean attached = false;
    public boolean active = false;
    public final SessionConfigData sessionConfig;
    public final UseCaseConfigData useCaseConfig;
    public final StreamSpecData streamSpec;
    public final List captureTypes;

    public UseCaseAttachInfo(SessionConfigData sessionConfig, UseCaseConfigData useCaseConfig, StreamSpecData streamSpec, List captureTypes) {
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
        this.streamSpec = streamSpec;
        this.captureTypes = captureTypes;
    }

    @Override
    public final String toString() {
        // The text lists all six values, with attached and active last.
        return "UseCaseAttachInfo{mSessionConfig=" + this.sessionConfig + ", mUseCaseConfig=" + this.useCaseConfig + ", mStreamSpec=" + this.streamSpec + ", mCaptureTypes=" + this.captureTypes + ", mAttached=" + this.attached + ", mActive=" + this.active + "}";
    }
}
