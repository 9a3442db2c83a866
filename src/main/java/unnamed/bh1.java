/*
 * The import screen's change handler of the server-list field: keeps the text and previews it
 * (ServerImport.preview).
 */
package unnamed;

public final class bh1 implements m71 {
    public final Object textState;
    public final Object previewState;
    public final Object errorState;

    public bh1(Object textState, Object previewState, Object errorState) {
        this.textState = textState;
        this.previewState = previewState;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(Object text) {
        ServerImport.preview((String) text, textState, previewState, errorState);
        return Unit.INSTANCE;
    }
}
