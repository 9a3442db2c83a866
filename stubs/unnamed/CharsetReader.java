/*
 * TODO
 */
package unnamed;

public class CharsetReader {
}
