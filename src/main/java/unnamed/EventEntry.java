/*
 * One entry of an event list, handed to the host's onEvent when tapped.
 */
package unnamed;

public interface EventEntry {
}
