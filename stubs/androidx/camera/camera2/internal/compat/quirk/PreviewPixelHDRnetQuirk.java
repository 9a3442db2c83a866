/*
 * Stands in for CameraX's PreviewPixelHDRnetQuirk (androidx.camera:camera-camera2), which the registries
 * here do not serve. CameraX marks with it a device on which the preview needs a tonemap override when its
 * aspect ratio is not the default. The code names it only as a type: it looks the quirk up in the device's
 * quirk list and acts when it is there, or holds a reference to it. Nothing here adds it, so on this host it
 * never applies. It has no members.
 */
package androidx.camera.camera2.internal.compat.quirk;

public final class PreviewPixelHDRnetQuirk {
}
