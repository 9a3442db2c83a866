/*
 * TODO
 */
package unnamed;

public class LazyStateFlow {
}
