/*
 * TODO
 */
package unnamed;

public class ScopeCoroutine {
}
