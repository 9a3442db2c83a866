/*
 * Makes the StateRef of a value.
 */
package unnamed;

public interface RefFactory {
    StateRef createRef(Object value);
}
