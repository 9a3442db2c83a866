/*
 * Stands in for CameraX's CameraCaptureMetaData.AfState: the auto-focus state of a capture result.
 */
package unnamed;

public enum s10 {
    UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED
}
