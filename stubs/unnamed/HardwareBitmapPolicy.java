/*
 * Decides whether hardware bitmaps may be used (the image loader's HardwareBitmapService).
 */
package unnamed;

public class HardwareBitmapPolicy {
}
