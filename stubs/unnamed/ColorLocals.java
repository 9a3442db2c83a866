/*
 * TODO
 */
package unnamed;

public class ColorLocals {
}
