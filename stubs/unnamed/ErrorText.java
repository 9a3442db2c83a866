/*
 * Stands in for the static helpers the decompiled code calls through ErrorText; stateOf is
 * Compose's mutableStateOf.
 */
package unnamed;

public final class ErrorText {
    private ErrorText() {
    }

    public static MutableStateAdapter stateOf(Object value) {
        return MutableStateAdapter.of(value);
    }
}
