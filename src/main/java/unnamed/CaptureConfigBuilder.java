/*
 * Builds a session configuration for a camera use case from its options. createFromConfig seeds
 * the builder from the use case's default session config and adds a tonemap override for preview
 * under a device quirk. It then layers template type, callbacks, stabilization and per-stream
 * options onto the request builder. addDynamicRange registers output surfaces, and build copies
 * the collected lists into a new EventRef.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CaptureConfigBuilder extends BaseCaptureConfig {
    public static CaptureConfigBuilder createFromConfig(UseCaseOptions useCaseOptions, Size size) {
        SessionUnpacker unpacker = (SessionUnpacker) useCaseOptions.retrieve(UseCaseOptions.SESSION_UNPACKER, null);
        // Without a session unpacker the options can't be turned into a config. The missing option
        // is reported under the target name, or under the options' toString if there is none, and
        // null is returned.
        if (unpacker != null) {
            CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder();
            EventRef eventRef = (EventRef) useCaseOptions.retrieve(UseCaseOptions.DEFAULT_SESSION_CONFIG, null);
            OptionBundle options = OptionBundle.EMPTY;
            // The template type defaults to that of an empty config and is replaced by the default
            // session config's when one exists; the use case's own TEMPLATE_TYPE option still wins
            // further down.
            int templateType = EventRef.emptyConfig().repeating.templateType;
            if (eventRef != null) {
                templateType = eventRef.repeating.templateType;
                List list = captureConfigBuilder.deviceCallbacks;
                // Callbacks from the default config are merged with contains checks, so a callback
                // that appears twice is kept once.
                for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) eventRef.deviceCallbacks) {
                    if (!list.contains(callback)) {
                        list.add(callback);
                    }
                }
                List list2 = captureConfigBuilder.sessionCallbacks;
                for (CameraCaptureSession.StateCallback callback2 : (List<CameraCaptureSession.StateCallback>) eventRef.sessionCallbacks) {
                    if (!list2.contains(callback2)) {
                        list2.add(callback2);
                    }
                }
                List list3 = eventRef.repeating.captureCallbacks;
                captureConfigBuilder.requestBuilder.addCallbacks(list3);
                options = eventRef.repeating.options;
            }
            captureConfigBuilder.requestBuilder.options = MutableOptions.from(options);
            if (useCaseOptions instanceof PreviewOptions) {
                Rational rational = PreviewRatios.DEFAULT;
                boolean z = ((PreviewPixelHDRnetQuirk) DeviceQuirks.quirks.get(PreviewPixelHDRnetQuirk.class)) != null;
                Rational rational2 = PreviewRatios.DEFAULT;
                // The override applies only when the quirk is present and the output aspect ratio
                // differs from the default. Rational reduces its terms, so 1920x1080 counts as the
                // same ratio as 1280x720.
                if (z && !rational2.equals(new Rational(size.getWidth(), size.getHeight()))) {
                    MutableOptions tonemap = MutableOptions.create();
                    tonemap.insert(CameraOptions.keyOf(CaptureRequest.TONEMAP_MODE), 2);
                    captureConfigBuilder.requestBuilder.addOptions(new CameraOptions(OptionBundle.copyOf(tonemap)));
                }
            }
            int intValue = ((Integer) useCaseOptions.retrieve(CameraOptions.TEMPLATE_TYPE, Integer.valueOf(templateType))).intValue();
            CaptureRequestBuilder requestBuilder = captureConfigBuilder.requestBuilder;
            requestBuilder.templateType = intValue;
            // Each callback option falls back to a fresh stub when unset, and is added only if it
            // was not already merged from the default config.
            DeviceCallbackStub deviceStub = new DeviceCallbackStub();
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) useCaseOptions.retrieve(CameraOptions.DEVICE_CALLBACK, deviceStub);
            if (!captureConfigBuilder.deviceCallbacks.contains(stateCallback)) {
                captureConfigBuilder.deviceCallbacks.add(stateCallback);
            }
            SessionCallbackStub sessionStub = new SessionCallbackStub();
            CameraCaptureSession.StateCallback stateCallback2 = (CameraCaptureSession.StateCallback) useCaseOptions.retrieve(CameraOptions.SESSION_CALLBACK, sessionStub);
            if (!captureConfigBuilder.sessionCallbacks.contains(stateCallback2)) {
                captureConfigBuilder.sessionCallbacks.add(stateCallback2);
            }
            CaptureCallbackHolder fromCallback = CaptureCallbackHolder.fromCallback((CameraCaptureSession.CaptureCallback) useCaseOptions.retrieve(CameraOptions.CAPTURE_CALLBACK, new CaptureCallbackStub()));
            // The wrapped capture callback goes to the request builder unconditionally, but into
            // captureCallbacks only when it is absent.
            captureConfigBuilder.requestBuilder.addCallback(fromCallback);
            if (!captureConfigBuilder.captureCallbacks.contains(fromCallback)) {
                captureConfigBuilder.captureCallbacks.add(fromCallback);
            }
            OptionKey previewKey = UseCaseOptions.PREVIEW_STABILIZATION;
            Integer previewMode = (Integer) useCaseOptions.retrieve(previewKey, 0);
            int intValue2 = previewMode.intValue();
            // Preview stabilization is written only when it is set to a nonzero value, so the
            // default 0 leaves the request options untouched.
            if (intValue2 != 0) {
                ((MutableOptions) requestBuilder.options).insert(previewKey, previewMode);
            }
            int r = useCaseOptions.stabilizationMode();
            // Video stabilization follows the same rule: 0 adds nothing.
            if (r != 0) {
                ((MutableOptions) requestBuilder.options).insert(UseCaseOptions.VIDEO_STABILIZATION, Integer.valueOf(r));
            }
            MutableOptions extras = MutableOptions.create();
            OptionKey cameraIdKey = CameraOptions.PHYSICAL_CAMERA_ID;
            // Unlike the stabilization values, these two are always inserted: the camera id may be
            // null, and the stream use case defaults to -1.
            extras.insert(cameraIdKey, (String) useCaseOptions.retrieve(cameraIdKey, null));
            OptionKey useCaseKey = CameraOptions.STREAM_USE_CASE;
            extras.insert(useCaseKey, Long.valueOf(((Long) useCaseOptions.retrieve(useCaseKey, -1L)).longValue()));
            requestBuilder.addOptions(extras);
            requestBuilder.addOptions(RequestOptionsBuilder.from(useCaseOptions).build());
            return captureConfigBuilder;
        }
        String description = useCaseOptions.toString();
        ProtocolChecks.reportMissing((String) useCaseOptions.retrieve(TargetOptions.TARGET_NAME, description), "Implementation is missing option unpacker for ");
        return null;
    }

    public final void addDynamicRange(DeferredSurface surface, DynamicRangeSpec range, int i) {
        OutputConfigBuilder builder = OutputConfig.builder(surface);
        // A null range adds nothing and is reported instead. Otherwise the output keeps the range
        // and group id i, and its surface joins the request's surface set.
        if (range != null) {
            builder.dynamicRange = range;
            builder.groupId = i;
            this.outputs.add(builder.build());
            ((HashSet) requestBuilder.surfaces).add(surface);
            return;
        }
        ProtocolChecks.fail("Null dynamicRange");
    }

    public final EventRef build() {
        // The lists are copied, so changes to the builder after build don't alter the returned
        // EventRef's lists.
        ArrayList arrayList = new ArrayList(this.outputs);
        ArrayList arrayList2 = new ArrayList(this.deviceCallbacks);
        ArrayList arrayList3 = new ArrayList(this.sessionCallbacks);
        ArrayList arrayList4 = new ArrayList(this.captureCallbacks);
        return new EventRef(arrayList, arrayList2, arrayList3, arrayList4, requestBuilder.build(), this.inputConfiguration, this.sessionType, this.errorListener);
    }
}
