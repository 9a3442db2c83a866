/*
 * TODO
 */
package unnamed;

public class DispatchedCoroutine {
}
