/*
 * What a screen shows in place of its content or beside a form when something failed (a LoadError,
 * or a connection check's ConnectionResult); ErrorMessages.describe turns it into text. The list bodies
 * read the same error as an ErrorInfo too (ScreenLambda kind 1).
 */
package unnamed;

public interface ErrorState extends ErrorInfo {
}
