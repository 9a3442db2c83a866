/*
 * TODO
 */
package unnamed;

public class BitmapImage {
}
