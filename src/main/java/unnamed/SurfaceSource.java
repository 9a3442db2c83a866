/*
 * Wraps either a Surface (kind 0) or a SurfaceProvider (kind 1) as a SurfaceBase, and getOutput
 * uses kind to choose how the output is produced.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceSource extends SurfaceBase {
    public final byte kind;
    public final Object source;

    /**
     * Uses SurfaceBase.defaultSize and a transform of 0.
     */
    public SurfaceSource(final Surface surface) {
        super(SurfaceBase.defaultSize, 0);
        this.kind = 0;
        this.source = surface;
    }

    @Override public final MappedValue getOutput() {
        return switch (kind) {
            case 0 -> FloatArrays.fromSurface((Surface) source);
            default -> ((SurfaceProvider) source).output;
        };
    }

    public SurfaceSource(Surface source, Size size, int transform) {
        super(size, transform);
        this.kind = 0;
        this.source = source;
    }

    /**
     * The provider form always sets kind 1 and passes 34 as the second argument to super.
     */
    public SurfaceSource(SurfaceProvider source, Size size) {
        super(size, 34);
        this.kind = 1;
        this.source = source;
    }
}
