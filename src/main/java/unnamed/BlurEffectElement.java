/*
 * Describes a blur render effect with separate x and y radii and an edge treatment byte, and
 * builds the Android RenderEffect for it.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffectElement extends h33 {
    public float radiusX;
    public float radiusY;
    public byte edgeTreatment;

    @Override
    public final RenderEffect a() {
        RenderEffect createBlurEffect;
        float f = this.radiusX;
        float f2 = this.radiusY;
        byte b = this.edgeTreatment;
        // A zero offset effect replaces the blur only when both radii are zero. radiusX 0 with
        // radiusY 3 still blurs, with the edge mode taken from b12.N.
        if (f == 0.0f && f2 == 0.0f) {
            createBlurEffect = RenderEffect.createOffsetEffect(0.0f, 0.0f);
        } else {
            createBlurEffect = RenderEffect.createBlurEffect(f, f2, b12.N(b));
        }
        return createBlurEffect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlurEffectElement)) {
            return false;
        }
        BlurEffectElement blurEffectElement = (BlurEffectElement) other;
        if (this.radiusX != blurEffectElement.radiusX) {
            return false;
        }
        if (this.radiusY != blurEffectElement.radiusY) {
            return false;
        }
        if (this.edgeTreatment != blurEffectElement.edgeTreatment) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so both methods must change together.
        return Integer.hashCode(this.edgeTreatment) + oy0.b(this.radiusY, Float.hashCode(this.radiusX) * 31, 31);
    }

    @Override
    public final String toString() {
        // renderEffect is always shown as null, and the edge byte is named through xp1.D.
        String edge = xp1.D(this.edgeTreatment);
        return v00.p(oy0.q("BlurEffect(renderEffect=null, radiusX=", this.radiusX, ", radiusY=", this.radiusY, ", edgeTreatment="), edge, ")");
    }
}
