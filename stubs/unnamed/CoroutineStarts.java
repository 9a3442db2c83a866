/*
 * TODO
 */
package unnamed;

public class CoroutineStarts {
}
