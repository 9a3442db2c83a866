/*
 * Stands in for a one-argument callback that takes a value and returns nothing.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
