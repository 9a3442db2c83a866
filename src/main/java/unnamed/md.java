/*
 * The value a bottom sheet animates when it is dismissed.
 */
package unnamed;

public interface md {
}
