/*
 * A problem found in one entry of imported servers (BadEntry).
 */
package unnamed;

public interface Diagnostic {
}
