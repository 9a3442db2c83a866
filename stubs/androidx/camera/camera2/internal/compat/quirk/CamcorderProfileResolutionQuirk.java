/*
 * Stands in for CameraX's CamcorderProfileResolutionQuirk (androidx.camera:camera-camera2), which the
 * registries here do not serve. CameraX marks with it a device on which camcorder profile resolutions must
 * be checked against the supported sizes. The code only names the class or creates it once its own device
 * test has passed; it has no members.
 */
package androidx.camera.camera2.internal.compat.quirk;

public final class CamcorderProfileResolutionQuirk {
}
