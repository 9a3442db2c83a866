/*
 * Stands in for CameraX's ImageCaptureFlashNotFireQuirk (androidx.camera:camera-camera2), which the
 * registries here do not serve. CameraX marks with it a device on which the flash does not fire for image
 * capture. The code creates it once its own device test has passed and reads the models it applies to from a
 * (any lens) and b (front lens only), both compared against the lowercased Build.MODEL. No device is listed
 * here, so on this host the test never passes.
 */
package androidx.camera.camera2.internal.compat.quirk;

import java.util.Collections;
import java.util.List;

public final class ImageCaptureFlashNotFireQuirk {
    public static final List<String> a = Collections.emptyList();
    public static final List<String> b = Collections.emptyList();
}
