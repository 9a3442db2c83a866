/*
 * Stands in for Compose's LayoutCoordinates as a placed node is told them: a maps a local position to the
 * window, P is the size.
 */
package unnamed;

public interface tq1 {
    long a(long relativeToLocal);

    long P();
}
