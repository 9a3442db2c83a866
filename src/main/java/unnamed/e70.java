/*
 * The handler that ImportScreenContent's kind 0 list is given and hands on to its content (cb0). Nothing
 * in the compiled files calls a member of it yet, so it has none.
 */
package unnamed;

public interface e70 {
}
