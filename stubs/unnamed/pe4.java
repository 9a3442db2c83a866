/*
 * A pair of untyped slots L and M (the first and second parts of a pair built by R8-merged code).
 */
package unnamed;

public class pe4 {
    public Object L;
    public Object M;
}
