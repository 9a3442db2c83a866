/*
 * The scope a dw3 animation runs in.
 */
package unnamed;

public interface ci1 {
}
