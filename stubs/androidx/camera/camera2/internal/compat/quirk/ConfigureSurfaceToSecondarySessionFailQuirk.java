/*
 * Stands in for CameraX's ConfigureSurfaceToSecondarySessionFailQuirk (androidx.camera:camera-camera2),
 * which the registries here do not serve. CameraX marks with it a device on which a surface cannot be
 * configured into a second session. The code only names the class or creates it once its own device test has
 * passed; it has no members.
 */
package androidx.camera.camera2.internal.compat.quirk;

public final class ConfigureSurfaceToSecondarySessionFailQuirk {
}
