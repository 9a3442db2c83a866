/*
 * The id of the camera whose output sizes are corrected.
 */
package unnamed;

public class CameraIdHolder {
    public String cameraId;
}
