/*
 * The owner a lazy item measurable is bound to (LazyItemMeasure); the code calls nothing on it.
 */
package unnamed;

public interface OutputValue {
}
