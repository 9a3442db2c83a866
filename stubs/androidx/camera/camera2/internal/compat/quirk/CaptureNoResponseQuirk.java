/*
 * Stands in for CameraX's CaptureNoResponseQuirk (androidx.camera:camera-camera2), which the registries here
 * do not serve. CameraX marks with it a device on which a capture request gets no response. The code only
 * names the class or creates it once its own device test has passed; it has no members.
 */
package androidx.camera.camera2.internal.compat.quirk;

public final class CaptureNoResponseQuirk {
}
