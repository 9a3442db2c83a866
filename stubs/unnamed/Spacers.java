/*
 * TODO
 */
package unnamed;

public class Spacers {
}
