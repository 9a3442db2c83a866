/*
 * Holds the bar-chart icon the statistics row builds from path data on first use (null until then).
 */
package unnamed;

public final class ChartIcons {
    public static VectorIcon barChart;

    private ChartIcons() {
    }
}
