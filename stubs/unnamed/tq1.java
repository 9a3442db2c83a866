/*
 * Stands in for Compose's LayoutCoordinates as a placed node is told them: a maps a local position to the
 * window, P is the size, getParentLayoutCoordinates the coordinates of the layout it is placed in (null at the
 * root).
 */
package unnamed;

public interface tq1 {
    long a(long relativeToLocal);

    long P();

    tq1 getParentLayoutCoordinates();
}
