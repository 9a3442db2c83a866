/*
 * Wraps one camera's CameraCharacteristics with a per-key cache and a lazily built
 * stream-configuration object. create stores the characteristics inside a holder, together with
 * the camera id. getCharacteristic serves lookups and fills the synchronized map on the first
 * non-null read. getStreamConfiguration reads the scaler stream configuration map through
 * getCharacteristic and pairs it with the camera id and the ExtraSupportedOutputSizeQuirk resolved
 * from ServiceLocator. It keeps the result in streamConfigCache, so later calls return the same
 * object. Failures are reported through ErrorReporter and produce null instead of throwing.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

public final class CameraCharacteristicsCache {

    /**
     * Null until getStreamConfiguration succeeds; once set, it is returned unchanged on every
     * later call.
     */
    public MultipartBuilder streamConfigCache;
    public String cameraId;
    public CameraCharacteristicsHolder characteristicsHolder;
    /**
     * Guarded by this instance's monitor in getCharacteristic. Null values are never stored, so a
     * key the device lacks is read from the characteristics again on every call.
     */
    public HashMap cache;

    public static CameraCharacteristicsCache create(CameraCharacteristics characteristics, String str) {
        CameraCharacteristicsCache cameraCharacteristicsCache = new CameraCharacteristicsCache();
        cameraCharacteristicsCache.cache = new HashMap<>();
        cameraCharacteristicsCache.streamConfigCache = null;
        CameraCharacteristicsHolder cameraCharacteristicsHolder = new CameraCharacteristicsHolder((byte) 11);
        cameraCharacteristicsHolder.characteristics = characteristics;
        // The fences order the field writes before the holder and the finished cache are
        // published, so a thread that sees the reference also sees the fields.
        VarHandle.storeStoreFence();
        cameraCharacteristicsCache.characteristicsHolder = cameraCharacteristicsHolder;
        cameraCharacteristicsCache.cameraId = str;
        VarHandle.storeStoreFence();
        return cameraCharacteristicsCache;
    }

    /**
     * Returns the value for key, reading the characteristics on a miss and caching only non-null
     * results.
     */
    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        // Sensor orientation is always read directly and never cached
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return ((CameraCharacteristics) this.characteristicsHolder.characteristics).get(key);
        }
        Object obj;
        synchronized (this) {
            obj = this.cache.get(key);
            // The map never holds null, so a null here means the key was never read or the device
            // has no value for it.
            if (obj == null) {
                obj = ((CameraCharacteristics) this.characteristicsHolder.characteristics).get(key);
                if (obj != null) {
                    this.cache.put(key, obj);
                }
            }
        }
        return obj;
    }

    /**
     * When the map read throws or yields null, this returns null without caching anything, so a
     * later call tries again.
     */
    public final MultipartBuilder getStreamConfiguration() {
        StreamConfigurationMap streamConfigurationMap = null;
        MultipartBuilder multipartBuilder = this.streamConfigCache;
        if (multipartBuilder != null) {
            return multipartBuilder;
        }
        try {
            // A NullPointerException or AssertionError from the lookup is caught here; its message
            // is reported and null is returned.
            streamConfigurationMap = (StreamConfigurationMap) getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        } catch (NullPointerException | AssertionError e) {
            ErrorReporter.report(e.getMessage());
            return null;
        }
        if (streamConfigurationMap != null) {
            String str = this.cameraId;
            CameraResultHolder resultHolder = new CameraResultHolder((byte) 11);
            ServiceLocator serviceLocator = ServiceLocator.instance;
            // The quirk and a LiteralPattern carrying the camera id go into resultHolder, which
            // becomes the builder's mediaType; the map goes into boundary through StreamMapHolder.
            resultHolder.source = (ExtraSupportedOutputSizeQuirk) serviceLocator.resolve(ExtraSupportedOutputSizeQuirk.class);
            LiteralPattern pattern = new LiteralPattern((byte) 1);
            pattern.literal = str;
            VarHandle.storeStoreFence();
            resultHolder.holder = pattern;
            VarHandle.storeStoreFence();
            MultipartBuilder builder = new MultipartBuilder(0);
            builder.parts = new HashMap<>();
            StreamMapHolder mapHolder = new StreamMapHolder((byte) 6);
            mapHolder.streamMap = streamConfigurationMap;
            VarHandle.storeStoreFence();
            builder.boundary = mapHolder;
            builder.mediaType = resultHolder;
            VarHandle.storeStoreFence();
            // Stored only after every field is set and fenced.
            this.streamConfigCache = builder;
            return builder;
        }
        String msgError = "StreamConfigurationMap is null!";
        ErrorReporter.report(msgError);
        return null;
    }
}
