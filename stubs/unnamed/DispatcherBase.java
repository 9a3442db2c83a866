/*
 * TODO
 */
package unnamed;

public class DispatcherBase {
}
