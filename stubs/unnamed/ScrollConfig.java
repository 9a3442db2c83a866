/*
 * What a scroll position is made for (its lazy list or scroll state).
 */
package unnamed;

public interface ScrollConfig {
}
