/*
 * TODO
 */
package unnamed;

public class StrokeStyle {
}
