/*
 * The Compose runtime's PlatformOptimizedCancellationException (a CancellationException that skips its
 * stack trace) under the name the decompiled CompositionScopeLeftException extends; kind tells the
 * merged subclasses apart.
 */
package unnamed;

public abstract class CompositionExitSignal extends androidx.compose.runtime.internal.PlatformOptimizedCancellationException {
    public final byte kind;

    public CompositionExitSignal(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
