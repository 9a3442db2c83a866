/*
 * TODO
 */
package unnamed;

public class Range {
}
