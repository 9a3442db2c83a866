/*
 * Stands in for CameraX's CameraCaptureMetaData.AeState: the auto-exposure state of a capture result.
 */
package unnamed;

public enum r10 {
    UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED
}
