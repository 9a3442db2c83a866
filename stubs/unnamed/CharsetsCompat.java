/*
 * TODO
 */
package unnamed;

public class CharsetsCompat {
}
