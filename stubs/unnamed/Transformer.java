/*
 * Stands in for the image loader's exif orientation policy that a decode task carries.
 */
package unnamed;

public interface Transformer {
}
