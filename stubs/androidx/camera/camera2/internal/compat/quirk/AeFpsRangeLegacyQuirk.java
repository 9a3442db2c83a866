/*
 * Stands in for CameraX's AeFpsRangeLegacyQuirk (androidx.camera:camera-camera2), which the registries here
 * do not serve. CameraX marks with it a device on which a legacy-level camera needs a chosen auto-exposure
 * FPS range. The code creates it for a legacy-level camera and stores in a the AE target FPS range to use
 * instead (upper bound 30, lowest lower bound), or null when none qualifies.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

public final class AeFpsRangeLegacyQuirk {
    public Range<Integer> a;
}
