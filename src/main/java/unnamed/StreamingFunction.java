/*
 * Both methods ignore their Void argument. apply returns i() of owner's vg2, and apply_2 switches
 * owner to STREAMING.
 */
package unnamed;

public final class StreamingFunction implements hl, j71 {
    public it2 owner;

    @Override
    public final iy1 apply(Object obj) {
        it2 target = owner;
        Void unused = (Void) obj;
        return ((vg2)target.P).i();
    }

    @Override
    public final Object apply_2(Object obj) {
        it2 target = owner;
        Void unused = (Void) obj;
        target.a(ot2.STREAMING);
        return null;
    }
}
