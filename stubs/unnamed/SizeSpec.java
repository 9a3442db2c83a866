/*
 * Stands in for the image loader's largest bitmap size that a request allows.
 */
package unnamed;

public interface SizeSpec {
}
