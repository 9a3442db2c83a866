/*
 * TODO
 */
package unnamed;

public class FiniteSpec {
}
