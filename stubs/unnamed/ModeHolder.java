/*
 * The load modes a request allows, in order; the first one is shown.
 */
package unnamed;

public interface ModeHolder extends Iterable {
}
