/*
 * Stands in for CameraX's ImageCaptureFailedForVideoSnapshotQuirk (androidx.camera:camera-camera2), which
 * the registries here do not serve. CameraX marks with it a device on which a video snapshot capture fails.
 * The code creates it once its own device test has passed and reads the models it applies to from a, which
 * it compares against Build values (lowercased model). No device is listed here, so on this host the test
 * never passes.
 */
package androidx.camera.camera2.internal.compat.quirk;

import java.util.Collections;
import java.util.List;

public final class ImageCaptureFailedForVideoSnapshotQuirk {
    public static final List<String> a = Collections.emptyList();
}
