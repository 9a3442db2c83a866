/*
 * Stands in for CameraX's AspectRatioLegacyApi21Quirk (androidx.camera:camera-camera2), which the registries
 * here do not serve. CameraX marks with it a device on which a legacy camera on API 21 gives the wrong
 * aspect ratio. The code only names the class or creates it once its own device test has passed; it has no
 * members.
 */
package androidx.camera.camera2.internal.compat.quirk;

public final class AspectRatioLegacyApi21Quirk {
}
