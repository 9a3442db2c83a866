/*
 * TODO
 */
package unnamed;

public class InternalErrors {
}
