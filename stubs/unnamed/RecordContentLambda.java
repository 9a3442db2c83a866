/*
 * The block a layer is recorded with; kind 1 draws the content of the draw scope it holds.
 */
package unnamed;

public final class RecordContentLambda implements n61 {
    public final byte kind;
    public Object scope;

    public RecordContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object drawScope) {
        ((rr1) this.scope).drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
