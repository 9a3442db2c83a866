/*
 * The image loader's Scale: fill or fit the target size.
 */
package unnamed;

public enum ScaleMode {
    FILL, FIT
}
