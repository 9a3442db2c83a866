/*
 * Merged lambdas, selected by kind: the initializers that the series add screen hands to
 * rememberSaveable. Kinds 2 and 3 make the search query and the path text states, each seeded
 * with the text the screen was opened with, or empty (the add-artist screen's query is kind 3 with no text).
 */
package unnamed;

public final class StringCapture implements SuspendBlock {
    public final byte kind;
    public String M;

    public StringCapture(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
            case 3:
                return StateFactory.mutableStateOf(M == null ? "" : M);
            default:
                throw new IllegalStateException("StringCapture kind " + kind);
        }
    }
}
