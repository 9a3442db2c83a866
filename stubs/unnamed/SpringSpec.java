/*
 * TODO
 */
package unnamed;

public class SpringSpec {
}
