/*
 * Something that runs an action with two more arguments; i does it.
 */
package unnamed;

public interface cp0 {
    void i(l61 action, yo0 first, vq1 second);
}
