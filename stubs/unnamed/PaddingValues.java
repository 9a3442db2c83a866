/*
 * TODO
 */
package unnamed;

public class PaddingValues {
}
