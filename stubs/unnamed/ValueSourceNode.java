/*
 * Stands in for a Compose modifier node whose current value is read inside observeReads.
 */
package unnamed;

public interface ValueSourceNode {
    Object readValue();
}
