/*
 * The argument type of ValueConverter's kind 27; it is only checked for null.
 */
package unnamed;

public interface iq0 {
}
