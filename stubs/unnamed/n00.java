/*
 * The state a session condition is tested against.
 */
package unnamed;

public class n00 {
}
