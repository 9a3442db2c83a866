/*
 * TODO
 */
package unnamed;

public class ExceptionHolder {
}
