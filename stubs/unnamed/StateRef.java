/*
 * A reference to a state, made by a RefFactory.
 */
package unnamed;

public interface StateRef {
}
