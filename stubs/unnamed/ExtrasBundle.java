/*
 * The image loader's Extras: a read-only map of extra keys to values.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtrasBundle {
    public static final ExtrasBundle defaultInstance = new ExtrasBundle();
    public Map map = Collections.emptyMap();
}
