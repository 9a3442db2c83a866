/*
 * An animation spec, as di1 keeps it and dw3 takes it.
 */
package unnamed;

public interface b54 {
}
