/*
 * A semantics value that carries nothing: its presence under PreferenceKeys.stateKey is what it says.
 */
package unnamed;

public final class EmptyState {
}
