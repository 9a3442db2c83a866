/*
 * What a scroll position is made for (its lazy list or scroll state), and the axis it scrolls along.
 */
package unnamed;

public class ScrollConfig {
    public androidx.compose.foundation.gestures.Orientation orientation;
}
