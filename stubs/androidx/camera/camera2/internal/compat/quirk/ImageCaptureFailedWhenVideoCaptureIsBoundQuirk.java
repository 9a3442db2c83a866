/*
 * Stands in for CameraX's ImageCaptureFailedWhenVideoCaptureIsBoundQuirk (androidx.camera:camera-camera2),
 * which the registries here do not serve. CameraX marks with it a device on which image capture fails while
 * video capture is bound. The code only names the class or creates it once its own device test has passed;
 * it has no members.
 */
package androidx.camera.camera2.internal.compat.quirk;

public final class ImageCaptureFailedWhenVideoCaptureIsBoundQuirk {
}
