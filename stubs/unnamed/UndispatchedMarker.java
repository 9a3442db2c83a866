/*
 * TODO
 */
package unnamed;

public class UndispatchedMarker {
}
