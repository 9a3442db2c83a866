/*
 * TODO
 */
package unnamed;

public class AndroidImageBitmap {
}
