/*
 * TODO
 */
package unnamed;

public class Interval {
}
