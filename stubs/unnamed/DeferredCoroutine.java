/*
 * TODO
 */
package unnamed;

public class DeferredCoroutine {
}
