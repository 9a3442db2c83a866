/*
 * TODO
 */
package unnamed;

public class InsetLocals {
}
