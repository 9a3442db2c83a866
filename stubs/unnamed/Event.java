/*
 * An event an EventPredicate is asked about.
 */
package unnamed;

public interface Event {
}
