/*
 * TODO
 */
package unnamed;

public class InsetModifiers {
}
