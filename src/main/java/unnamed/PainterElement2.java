/*
 * Describes a painter drawing, with its alignment, scaling, alpha and color filter, as a
 * comparable element. create builds a fresh PainterNode from the six properties, and update copies
 * them onto an existing node. equals and hashCode cover all six properties. update uses the node's
 * old state to decide whether it needs a size-affecting invalidation, before it overwrites that
 * state.
 */
package unnamed;

final class PainterElement2 extends ModifierNodeElement {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    @Override
    public final ModifierNodeBase create() {
        Painter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        Alignment alignment = this.alignment;
        ContentScale contentScale = this.contentScale;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        PainterNode painterNode = new PainterNode();
        painterNode.Z = painter;
        painterNode.a0 = sizeToIntrinsics;
        painterNode.b0 = alignment;
        painterNode.c0 = contentScale;
        painterNode.d0 = alpha;
        painterNode.e0 = colorFilter;
        return painterNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterElement2)) {
            return false;
        }
        PainterElement2 painterElement = (PainterElement2) obj;
        // Float.compare treats a NaN alpha as equal to NaN and 0.0 as different from -0.0, unlike
        // ==.
        return JsonUtils.g(this.painter, painterElement.painter) && this.sizeToIntrinsics == painterElement.sizeToIntrinsics && JsonUtils.g(this.alignment, painterElement.alignment) && JsonUtils.g(this.contentScale, painterElement.contentScale) && Float.compare(this.alpha, painterElement.alpha) == 0 && JsonUtils.g(this.colorFilter, painterElement.colorFilter);
    }

    @Override
    public final int hashCode() {
        // painter, alignment and contentScale are dereferenced and must be non-null. Only
        // colorFilter may be null, and then it adds 0.
        int hash = HashUtils.f(this.painter.hashCode() * 31, 31, this.sizeToIntrinsics);
        hash = (this.alignment.hashCode() + hash) * 31;
        hash = (this.contentScale.hashCode() + hash) * 31;
        hash = HashUtils.b(this.alpha, hash, 31);
        ColorFilter colorFilter = this.colorFilter;
        return hash + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        Painter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        Alignment alignment = this.alignment;
        ContentScale contentScale = this.contentScale;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        StringBuilder sb = new StringBuilder("PainterElement(painter=");
        sb.append(painter);
        sb.append(", sizeToIntrinsics=");
        sb.append(sizeToIntrinsics);
        sb.append(", alignment=");
        sb.append(alignment);
        sb.append(", contentScale=");
        sb.append(contentScale);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", colorFilter=");
        sb.append(colorFilter);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void update(ModifierNodeBase modifierNodeBase) {
        boolean needsUpdate;
        PainterNode painterNode = (PainterNode) modifierNodeBase;
        Painter painter = this.painter;
        // The old flag is read here, before the node is overwritten below.
        boolean previous = painterNode.a0;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        // re-measure when intrinsic sizing changes or the intrinsic size differs
        needsUpdate = previous != sizeToIntrinsics || (sizeToIntrinsics && !jl3.b(painterNode.Z.h(), painter.h()));
        // The check above must run before these assignments because it compares the node's old
        // painter size with the new one; after them it would compare the painter with itself.
        // Example: old false and new true gives true without any size check; both true with equal
        // sizes gives false.
        painterNode.Z = painter;
        painterNode.a0 = sizeToIntrinsics;
        painterNode.b0 = this.alignment;
        painterNode.c0 = this.contentScale;
        painterNode.d0 = this.alpha;
        painterNode.e0 = this.colorFilter;
        // jr1.D is called only when needsUpdate is true, while markChanged runs on every update.
        if (needsUpdate) {
            jr1.D(painterNode);
        }
        ModifierFactory.markChanged(painterNode);
    }

    public PainterElement2() {}
}
