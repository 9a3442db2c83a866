/*
 * Lets a layout modifier measure, place and answer queries for the wrapped node g0. Each size
 * query and e hand both this node and g0 to the modifier, and e stores the modifier's result
 * through v1. A gr1 companion in modifierNode is made at construction when owner.S is set, and
 * otherwise later by W0. Alignment lookups use that companion's k0 table first.
 */
package unnamed;

public final class LayoutModifierNode extends bg2 {
    public static final ia LAYOUT_BOUNDS_PAINT;
    public fr1 modifier;
    public gr1 modifierNode;

    static {
        // Built once and shared by every instance; r1 uses it for the bounds outline.
        ia paint = re0.l();
        int unused = i80.h;
        paint.e(i80.e);
        paint.k(1f);
        paint.l(1);
        LAYOUT_BOUNDS_PAINT = paint;
    }

    public LayoutModifierNode(pr1 owner, fr1 modifier) {
        super(owner);
        this.modifier = modifier;
        // Stays null until W0 runs when owner.S is null, so Z0 may return null.
        this.modifierNode = owner.S != null ? new gr1(this) : null;
        if ((((h62) modifier).L.N & 512) != 0) {
            vr1.m();
            throw null;
        }
    }

    @Override
    public final j02 Z0() {
        return this.modifierNode;
    }

    @Override
    public final h62 b1() {
        return ((h62) this.modifier).L;
    }

    @Override
    public final void W0() {
        if (this.modifierNode == null) {
            this.modifierNode = new gr1(this);
        }
    }

    public final void setModifier(fr1 modifier) {
        // A different modifier whose node has bit 512 of N set is not stored.
        if (!(modifier.equals(this.modifier)) && (((h62) modifier).L.N & 512) != 0) {
            vr1.m();
            return;
        }
        this.modifier = modifier;
    }

    @Override
    public final int R(int i) {
        fr1 layoutModifier = this.modifier;
        bg2 wrapped = this.g0;
        return layoutModifier.V(this, wrapped, i);
    }

    @Override
    public final int g(int i) {
        fr1 layoutModifier = this.modifier;
        bg2 wrapped = this.g0;
        return layoutModifier.q(this, wrapped, i);
    }

    @Override
    public final int Y(int i) {
        fr1 layoutModifier = this.modifier;
        bg2 wrapped = this.g0;
        return layoutModifier.g(this, wrapped, i);
    }

    @Override
    public final int Z(int i) {
        fr1 layoutModifier = this.modifier;
        bg2 wrapped = this.g0;
        return layoutModifier.G(this, wrapped, i);
    }

    @Override
    public final xp2 e(long j) {
        // q0 runs before the modifier measures, and m1 runs only after v1 has stored the result.
        q0(j);
        fr1 layoutModifier = this.modifier;
        bg2 wrapped = this.g0;
        v1(layoutModifier.e(this, wrapped, j));
        m1();
        return this;
    }

    @Override
    public final void l0(long j, float f, n61 layer) {
        s1(j, f, layer);
        if (!Y) {
            n1();
            h02 wrapped = this.g0;
            // g0 sees this node's Z only during I0().d(), and its own value is restored
            // afterwards.
            boolean previous = wrapped.Z;
            wrapped.Z = Z;
            I0().d();
            wrapped.Z = previous;
        }
    }

    @Override
    public final void r1(r30 canvas, d91 layer) {
        bg2 wrapped = this.g0;
        wrapped.U0(canvas, layer);
        if (sr1.a(this.f0).getShowLayoutBounds()) {
            bg2 inner = this.g0;
            // The outline is drawn only when N differs from g0's N or g0's q0 is nonzero. N's high
            // and low 32 bits give the right and bottom edges, inset by 0.5, so 100 and 40 draw
            // from 0.5,0.5 to 99.5,39.5.
            if (inner != null && (!kk1.b(this.N, inner.N) || !ck1.b(inner.q0, 0L))) {
                long size = this.N;
                canvas.p(0.5f, 0.5f, (int) (size >> 32) - 0.5f, (int) (size & 4294967295L) - 0.5f, LAYOUT_BOUNDS_PAINT);
            }
        }
    }

    @Override
    public final int w0(y5 line) {
        j02 node = this.modifierNode;
        if (node != null) {
            ja2 alignments = node.k0;
            // A line absent from k0 yields a negative index and so Integer.MIN_VALUE.
            int d = alignments.d(line);
            if (d >= 0) {
                return alignments.c[d];
            }
            return Integer.MIN_VALUE;
        }
        return ir1.z(this, line);
    }
}
