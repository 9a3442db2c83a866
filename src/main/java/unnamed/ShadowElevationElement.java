/*
 * Holds an elevation and a clip flag. d copies both into a new is1 node and g copies them into an
 * existing one, so the two methods must stay in step.
 */
package unnamed;

public final class ShadowElevationElement extends n62 {
    public final float elevation;
    public final boolean clip;

    public ShadowElevationElement(float f, boolean z) {
        this.elevation = f;
        this.clip = z;
    }

    @Override
    public final h62 d() {
        is1 node = new is1();
        node.Z = this.elevation;
        node.a0 = this.clip;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        ShadowElevationElement shadowElevationElement;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShadowElevationElement) {
            shadowElevationElement = (ShadowElevationElement) obj;
        } else {
            shadowElevationElement = null;
        }
        if (shadowElevationElement == null) {
            return false;
        }
        if (this.elevation != shadowElevationElement.elevation) {
            return false;
        }
        if (this.clip != shadowElevationElement.clip) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the elevation hash times 31 with the clip hash. Any field added to equals must
        // be added here too.
        return Boolean.hashCode(this.clip) + Float.hashCode(this.elevation) * 31;
    }

    @Override
    public final void g(h62 element) {
        is1 node = (is1) element;
        node.Z = this.elevation;
        node.a0 = this.clip;
    }
}
