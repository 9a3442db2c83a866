/*
 * TODO
 */
package unnamed;

public class NestedScrollElement {
}
