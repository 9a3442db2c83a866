/*
 * TODO
 */
package unnamed;

public class Offset {
}
