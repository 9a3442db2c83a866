/*
 * TODO
 */
package unnamed;

public class Waiter {
}
