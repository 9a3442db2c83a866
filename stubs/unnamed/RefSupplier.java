/*
 * Supplies a StateRef.
 */
package unnamed;

public interface RefSupplier {
    StateRef apply();
}
