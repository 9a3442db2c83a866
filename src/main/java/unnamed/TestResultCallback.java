/*
 * Called with the result of a connection test once it is known.
 */
package unnamed;

public interface TestResultCallback extends Lambda1 {
}
