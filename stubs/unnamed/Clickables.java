/*
 * TODO
 */
package unnamed;

public class Clickables {
}
