/*
 * The import screen's change handler of the server-list field: keeps the text and previews it
 * (ServerImport.preview). The screen calls it both as an m71 and as an n61.
 */
package unnamed;

public final class bh1 implements m71, n61 {
    public final Object textState;
    public final Object previewState;
    public final Object errorState;

    public bh1(Object textState, Object previewState, Object errorState) {
        this.textState = textState;
        this.previewState = previewState;
        this.errorState = errorState;
    }

    /** The same change under the name the import screen calls it by (n61). */
    @Override
    public Object i(Object text) {
        return invoke(text);
    }

    @Override
    public Object invoke(Object text) {
        ServerImport.preview((String) text, textState, previewState, errorState);
        return Unit.INSTANCE;
    }
}
