/*
 * Stands in for CameraX's CameraManagerCompat: holds the system CameraManager; a makes one for a context.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public class p20 {
    public final CameraManager cameraManager;

    public p20(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public static p20 a(Context context) {
        return new p20((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
    }
}
