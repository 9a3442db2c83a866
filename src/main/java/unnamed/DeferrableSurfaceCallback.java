/*
 * Hands a completer to a DeferrableSurface, storing it in the field chosen by kind under the
 * surface's lock a, and returns text naming the operation.
 */
package unnamed;

public final class DeferrableSurfaceCallback implements Releasable {
    public DeferrableSurface surface;
    public final byte kind;

    public DeferrableSurfaceCallback(byte b) {
        this.kind = b;
    }

    @Override
    public final Object schedule(Completer completer) {
        byte kind = this.kind;
        DeferrableSurface surface = this.surface;
        // Kind 0 sets the termination completer d; any other kind sets the close completer f. Each
        // branch names the surface in its returned string.
        switch (kind) {
            case 0:
                synchronized (surface.a) {
                    surface.d = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            default:
                synchronized (surface.a) {
                    surface.f = completer;
                }
                return "DeferrableSurface-close(" + surface + ")";
        }
    }
}
