/*
 * Interface that adds layout resolution to LayoutScope, where resolve is a shorthand that
 * delegates to resolveWith.
 */
package unnamed;

import java.util.Map;

public interface Resolver extends LayoutScope {

    MeasureResult2 resolveWith(int width, int height, Map alignmentOverrides,
            ClickAction onClick, ClickAction onDoubleClick);

    /** The layout's result of the given size and alignment lines, placed by placement (a PlacementScope block). */
    MeasureResult2 layout(int width, int height, Map alignmentLines, Object placement);

    default MeasureResult2 resolve(int width, int height, Map alignmentOverrides,
            ClickAction onClick) {
        // Passes null as resolveWith's fourth argument and this method's onClick as its fifth.
        return resolveWith(width, height, alignmentOverrides, null, onClick);
    }
}
