/*
 * Stands in for Guava's FutureCallback under a second name: the same two calls as Downstream.
 */
package unnamed;

public interface FutureCallback extends Downstream {
}
