/*
 * TODO
 */
package unnamed;

public class FunctionReference {
}
