/*
 * Plain holder for camera metering state: a camera config, three MeteringRectangle region arrays,
 * an int mode and two change flags, plus a shared empty region array.
 */
package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

public final class CameraMeteringState {
    public static final MeteringRectangle[] EMPTY_REGIONS = new MeteringRectangle[0];

    public CameraConfig cameraConfig;
    public MeteringRectangle[] aeRegions;
    public MeteringRectangle[] awbRegions;
    public MeteringRectangle[] afRegions;
    public int afMode;
    public volatile boolean regionsChanged;
    public boolean updatePending;
}
