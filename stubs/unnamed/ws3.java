/*
 * Stands in for the receiver a processor node hands its output surface (or request) to.
 */
package unnamed;

public interface ws3 {
    void b(Object value);
}
