/*
 * TODO
 */
package unnamed;

public class UndispatchedCoroutine {
}
