/*
 * A value MultipartBuilder's three-slot constructor takes; the code sets no members of it.
 */
package unnamed;

public interface SecondaryValue {
}
