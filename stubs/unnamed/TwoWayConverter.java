/*
 * TODO
 */
package unnamed;

public class TwoWayConverter {
}
