/*
 * Mutable holder for one ExtraCroppingQuirk reference, null until assigned.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class CropQuirkHolder {
    public ExtraCroppingQuirk quirk;
}
