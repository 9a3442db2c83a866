/*
 * Stands in for CameraX's AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
 * (androidx.camera:camera-camera2), which the registries here do not serve. CameraX marks with it a device
 * on which image analysis bound with the record template gives an abnormal stream. The code only names the
 * class or creates it once its own device test has passed; it has no members.
 */
package androidx.camera.camera2.internal.compat.quirk;

public final class AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk {
}
