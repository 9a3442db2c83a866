/*
 * The registry AppHolder holds; ArrCtrlApp reads it before publishing its reset handler, and
 * nothing in the tree registers anything in it.
 */
package unnamed;

public final class Registry {
}
