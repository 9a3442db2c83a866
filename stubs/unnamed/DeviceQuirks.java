/*
 * Stands in for CameraX's DeviceQuirks: the quirks of this device by class. No device quirk applies
 * here, so the map is empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DeviceQuirks {
    public static final Map<Class<?>, Object> quirks = Collections.emptyMap();

    private DeviceQuirks() {
    }
}
