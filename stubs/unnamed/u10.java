/*
 * Stands in for CameraX's CameraCaptureResult: tag bundle (a), sensor timestamp (b), the AE (d), AWB (g)
 * and AF (i) states and the underlying CaptureResult (h).
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public interface u10 {
    pv3 a();

    long b();

    r10 d();

    t10 g();

    CaptureResult h();

    s10 i();
}
