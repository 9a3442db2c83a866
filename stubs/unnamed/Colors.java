/*
 * TODO
 */
package unnamed;

public class Colors {
}
