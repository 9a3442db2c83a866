/*
 * A lazy item measurable, as LazyItemMeasure.invoke returns one.
 */
package unnamed;

public interface LazyItemMeasurable {
}
