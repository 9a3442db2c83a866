/*
 * The key type of a RegistryEntry. No caller reads anything from a key, so the type has no
 * members of its own.
 */
package unnamed;

public interface v13 {
}
