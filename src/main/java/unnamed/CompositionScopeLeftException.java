/*
 * Chooses the message by whether kind is 1, and always passes byte 1 to the superclass.
 */
package unnamed;

/** Signals that a coroutine scope left the composition; the message depends on the kind. */
public final class CompositionScopeLeftException extends CompositionExitSignal {
  public CompositionScopeLeftException(byte kind) {
    super(
        kind == 1
            ? "The coroutine scope left the composition"
            : "rememberCoroutineScope left the composition",
        (byte) 1);
  }
}
