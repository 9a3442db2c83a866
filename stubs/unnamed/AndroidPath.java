/*
 * TODO
 */
package unnamed;

public class AndroidPath {
}
