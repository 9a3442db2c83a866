/*
 * TODO
 */
package unnamed;

public class SerialExecutor {
}
