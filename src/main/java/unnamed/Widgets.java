/*
 * TODO
 */
package unnamed;

public class Widgets {
}
