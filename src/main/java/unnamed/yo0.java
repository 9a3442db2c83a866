/*
 * The first extra argument cp0.i takes.
 */
package unnamed;

public interface yo0 {
}
