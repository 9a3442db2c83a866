/*
 * TODO
 */
package unnamed;

public class ViewLookup {
}
