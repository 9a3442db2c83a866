/*
 * Stands in for CameraX's JpegHalCorruptImageQuirk (androidx.camera:camera-camera2), which the registries
 * here do not serve. CameraX marks with it a device on which the camera HAL gives corrupt JPEG images. The
 * code creates it once its own device test has passed and reads the models it applies to from a, which it
 * compares against Build values (lowercased Build.DEVICE). No device is listed here, so on this host the
 * test never passes.
 */
package androidx.camera.camera2.internal.compat.quirk;

import java.util.Collections;
import java.util.List;

public final class JpegHalCorruptImageQuirk {
    public static final List<String> a = Collections.emptyList();
}
