/*
 * The preferences a settings node reads.
 */
package unnamed;

public interface PrefsRef {
}
