/*
 * Stands in for CameraX's CameraCaptureMetaData.AwbState: the auto-white-balance state of a capture result.
 */
package unnamed;

public enum t10 {
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}
