/*
 * What an OffsetCalculator is told about the layout it places content in.
 */
package unnamed;

public interface LayoutInfo {
}
