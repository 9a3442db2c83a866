/*
 * Lets a child be taller than the space it gets: measure lifts the child's height limit, reports
 * the child's height clipped to the incoming maximum, and hands this modifier, the child and that
 * height to a LayoutModifierNode2 for placement. equals, hashCode and toString cover the four
 * fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class VerticalScrollModifier implements LayoutModifier2 {
    public ScrollPosition scrollerPosition;
    public int cursorOffset;
    public TransformedText transformedText;
    public SuspendBlock textLayoutResultProvider;

    @Override
    public final MeasureResult2 measure(final Resolver resolver, Measurable2 measurable, final long constraints) {
        final MeasuredChild placeable = measurable.measure(Constraints2.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The reported height is the smaller of the child's and the incoming maximum; for example,
        // a child of 900 under a maximum of 300 reports 300, while width passes through unchanged.
        final int height = Math.min(placeable.height, Constraints2.maxHeight(constraints));
        final int width = placeable.width;
        final LayoutModifierNode2 node = new LayoutModifierNode2((byte) 2);
        node.modifier = this;
        node.child = placeable;
        node.height = height;
        // The fence orders the node's field writes before the node is handed to layout.
        VarHandle.storeStoreFence();
        return resolver.layout(width, height, EmptyMap.INSTANCE, node);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollModifier)) {
            return false;
        }
        VerticalScrollModifier other = (VerticalScrollModifier) obj;
        // The scroll position is compared by identity, the text by equals and the provider through
        // FloatArrays.equal.
        return this.scrollerPosition == other.scrollerPosition && this.cursorOffset == other.cursorOffset && this.transformedText.equals(other.transformedText) && FloatArrays.equal(this.textLayoutResultProvider, other.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, so equal modifiers produce equal hashes.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + HashUtils.combine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        ScrollPosition scrollPosition = this.scrollerPosition;
        int offset = this.cursorOffset;
        TransformedText transformedText = this.transformedText;
        SuspendBlock provider = this.textLayoutResultProvider;
        StringBuilder sb = new StringBuilder();
        sb.append("VerticalScrollLayoutModifier(scrollerPosition=");
        sb.append(scrollPosition);
        sb.append(", cursorOffset=");
        sb.append(offset);
        sb.append(", transformedText=");
        sb.append(transformedText);
        sb.append(", textLayoutResultProvider=");
        sb.append(provider);
        sb.append(")");
        return sb.toString();
    }
}
