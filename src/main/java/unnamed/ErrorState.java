/*
 * What a screen shows in place of its content or beside a form when something failed (a LoadError,
 * or a connection check's ConnectionResult); ErrorMessages.describe turns it into text.
 */
package unnamed;

public interface ErrorState {
}
