/*
 * Declares the callbacks a traversal sends to a visitor: starting an element, drawing a path,
 * linking two refs, clipping, and the close, end, flush and finish signals.
 */
package unnamed;

public interface RenderVisitor {
    void visitClip(Bounds bounds);

    void visitClose();

    void visitEnd();

    void visitFinish();

    void visitFlush();

    void visitLink(PrefsRef ref1, PrefsRef ref2);

    void visitPath(PrefsRef ref1, HolderRef ref2, PathShape path, PaintStyle paint, Bounds bounds, Bounds bounds2);

    void visitStart(PrefsRef ref1, FlowRef ref2, StyleAttributes attributes, RenderContext context);
}
