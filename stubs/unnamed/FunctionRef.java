/*
 * TODO
 */
package unnamed;

public class FunctionRef {
}
