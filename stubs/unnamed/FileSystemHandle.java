/*
 * Stands in for the image loader's ImageSource as the decoder reads it: its state.
 */
package unnamed;

public interface FileSystemHandle {
    Status getStatus();
}
