/*
 * TODO
 */
package unnamed;

public class Errors {
}
