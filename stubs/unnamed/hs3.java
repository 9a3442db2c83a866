/*
 * Stands in for CameraX's Camera2CameraImpl as a camera factory keeps it: the camera id, the camera
 * manager it opens through and the state shared with the other cameras.
 */
package unnamed;

import android.content.Context;

public class hs3 {
    public final Context context;
    public final String cameraId;
    public final p20 cameraManager;
    public final yx sharedState;

    public hs3(Context context, String cameraId, p20 cameraManager, yx sharedState) {
        this.context = context;
        this.cameraId = cameraId;
        this.cameraManager = cameraManager;
        this.sharedState = sharedState;
    }
}
