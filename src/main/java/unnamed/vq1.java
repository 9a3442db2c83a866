/*
 * The layout an alignment is computed in, and the second extra argument cp0.i takes.
 */
package unnamed;

public interface vq1 {
}
