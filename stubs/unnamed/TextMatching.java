/*
 * TODO
 */
package unnamed;

public class TextMatching {
}
