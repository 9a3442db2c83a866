/*
 * TODO
 */
package unnamed;

public class TestResultCallback {
}
