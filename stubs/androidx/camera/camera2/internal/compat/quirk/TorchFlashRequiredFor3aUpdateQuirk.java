/*
 * Stands in for CameraX's TorchFlashRequiredFor3aUpdateQuirk (androidx.camera:camera-camera2), which the
 * registries here do not serve. CameraX marks with it a device on which the torch must be used as flash for
 * a 3A update. The code creates it once its own device test has passed and reads the models it applies to
 * from a, which it compares against Build values (uppercased model equal to an entry, front lens). No device
 * is listed here, so on this host the test never passes.
 */
package androidx.camera.camera2.internal.compat.quirk;

import java.util.Collections;
import java.util.List;

public final class TorchFlashRequiredFor3aUpdateQuirk {
    public static final List<String> a = Collections.emptyList();
}
