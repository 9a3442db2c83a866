/*
 * The key of a default composition-local value; DefaultHolder keeps the shared one.
 */
package unnamed;

public class DefaultKey {
}
