/*
 * TODO
 */
package unnamed;

public class PathMeasureWrapper {
}
