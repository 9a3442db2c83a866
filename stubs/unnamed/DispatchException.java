/*
 * TODO
 */
package unnamed;

public class DispatchException {
}
