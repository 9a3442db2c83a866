/*
 * TODO
 */
package unnamed;

public class Navigator {
}
