/*
 * The answer of a slot search: the path to the found object and the composition's information.
 */
package unnamed;

import java.util.List;

public final class LocatorResult {
    public final List path;
    public final Object compositionInfo;

    public LocatorResult(List path, Object compositionInfo) {
        this.path = path;
        this.compositionInfo = compositionInfo;
    }
}
