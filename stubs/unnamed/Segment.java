/*
 * TODO
 */
package unnamed;

public class Segment {
}
