/*
 * Stands in for a Compose derived state: a State whose value is computed from other states.
 */
package unnamed;

public interface DerivedValue extends androidx.compose.runtime.State {
}
