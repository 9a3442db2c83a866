/*
 * TODO
 */
package unnamed;

public class ImageResult {
}
