/*
 * The object that every ResultHolder creates with itself and keeps. It holds no state, and no
 * caller reads anything from it.
 */
package unnamed;

public final class Store {
}
