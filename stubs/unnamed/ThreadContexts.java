/*
 * TODO
 */
package unnamed;

public class ThreadContexts {
}
